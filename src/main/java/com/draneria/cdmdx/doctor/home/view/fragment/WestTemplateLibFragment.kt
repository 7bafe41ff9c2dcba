/*
 * Lists templates page by page and lets the user mark templates through each row's edit button.
 * After each toggle, the ids of all marked rows go to the callback set through
 * onItemClickListener. The page field links the calls: onRefresh and onResume reset it to 1, and
 * onLoadMore raises it. Each of these then calls loadData. When results arrive, success uses page
 * to choose whether to replace the list or append to it. Tapping a row opens TemplateAddActivity
 * for that template.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.TemplateLibContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentWestTemplateLibBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.presenter.TemplateLibPresenter
import com.draneria.cdmdx.doctor.home.view.activity.TemplateAddActivity
import com.draneria.cdmdx.doctor.home.view.adapter.TemplateLibAdapter
import com.draneria.mvp.BaseMVPListFragment

class WestTemplateLibFragment : BaseMVPListFragment<TemplateLibPresenter, FragmentWestTemplateLibBinding>(), TemplateLibContract.View {

    /**
     * The page last requested. A value of 1 makes success replace the list instead of appending.
     */
    private var page = 1
    private val adapter: TemplateLibAdapter by lazy { TemplateLibAdapter() }
    /**
     * Defaults to a no-op, so toggles made before a listener is set report to nobody.
     */
    private var onItemChildClickListener: (List<String>) -> Unit = {}

    fun onItemClickListener(onItemChildClickListener: (List<String>) -> Unit) {
        this.onItemChildClickListener = onItemChildClickListener
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    override fun addSuccess() {

    }

    override fun obtainData() {

    }

    private fun loadData() {
        // Only page changes between requests, and the other arguments are fixed.
        presenter.templateList(page, 1, null, 1)
    }

    private fun initAdapter() {
        // The button id has to be registered here, or the child click listener below never fires
        // for it.
        adapter.addChildClickViewIds(R.id.itemBtnEditDosage)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemBtnEditDosage) {
                val entity = adapter.getItem(position) as TemplateListEntity
                // Flips the row's mark, redraws only that row, and then reports the full marked
                // set, not just this change.
                entity.isSelect = !entity.isSelect
                adapter.notifyItemChanged(position)
                addTemplate()
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TemplateListEntity
            startActivity(intent(activity, TemplateAddActivity::class.java) {
                // A null template id is sent as an empty string.
                putExtras(TemplateAddActivity.getParam(item.id ?: "", 3))
            })
        }
    }

    /**
     * 批量加入模板
     */
    @Suppress("UNCHECKED_CAST")
    private fun addTemplate() {
        // Scans every loaded row, so marks on earlier pages count until the list is replaced. For
        // example, rows A (marked), B and C (marked) give [A.id, C.id].
        val result = adapter.data.filter {
            it.isSelect
        }

        val list = result.map {
            it.id
        } as List<String>
        onItemChildClickListener(list)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // From page 1 this requests page 2, and success appends the result.
        page += 1
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<TemplateListEntity>) {
        // Hands the result, refresh layout and adapter to the shared finish helper. Page 1 then
        // replaces the data, and any later page appends to it.
        finish(rootRefresh, list, adapter)
        if (page > 1) adapter.addData(list) else adapter.setList(list)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page and replaces the list, so rows from later pages
        // and any marks on them are dropped.
        page = 1
        loadData()
    }
}
