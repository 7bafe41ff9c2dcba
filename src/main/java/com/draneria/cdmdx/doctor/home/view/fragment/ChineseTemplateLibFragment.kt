/*
 * Shows a paged, refreshable list of templates and lets the host track which ones are selected.
 * Tapping an item's edit-dosage button toggles its selection and sends the selected ids to a host
 * callback. Tapping the row opens TemplateAddActivity for that template. All paging goes through
 * `page`: refresh and `onResume` reset it to 1, load more increments it, and `success` reads it to
 * append or replace the adapter data. `addSuccess` closes the host activity with RESULT_OK.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.TemplateLibContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentChineseTemplateLibBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.presenter.TemplateLibPresenter
import com.draneria.cdmdx.doctor.home.view.activity.TemplateAddActivity
import com.draneria.cdmdx.doctor.home.view.adapter.TemplateChineseLibAdapter
import com.draneria.mvp.BaseMVPListFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ChineseTemplateLibFragment :
    BaseMVPListFragment<TemplateLibPresenter, FragmentChineseTemplateLibBinding>(),
    TemplateLibContract.View {
    /**
     * Starts at 0, but `obtainData` requests nothing, so `onResume` sets it to 1 before the first
     * request.
     */
    private var page = 0
    private val adapter by lazy { TemplateChineseLibAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    override fun obtainData() {
    }

    private fun loadData() {
        presenter.templateList(page, 2, null, 1)
    }

    private fun initAdapter() {
        // Child clicks are only delivered for view ids registered here, so the edit-dosage button
        // must be added before the listener can see it.
        adapter.addChildClickViewIds(R.id.itemBtnEditDosage)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.itemBtnEditDosage -> {
                    val item = adapter.getItem(position) as TemplateListEntity
                    // Toggles the flag on the entity held in the adapter's data, so the filter in
                    // `addTemplate` sees the new state.
                    item.run { isSelect = !isSelect }
                    adapter.notifyItemChanged(position)
                    // Runs after every toggle, so the host always gets the full current selection,
                    // e.g. two selected rows give a list of both ids.
                    addTemplate()
                }
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TemplateListEntity
            startActivity(intent(activity, TemplateAddActivity::class.java) {
                // A null id is sent as an empty string.
                putExtras(TemplateAddActivity.getParam(item.id ?: "", 3, 1))
            })

        }
    }

    // Reports the ids of all currently selected templates
    @Suppress("UNCHECKED_CAST")
    private fun addTemplate() {
        // Selection is read only from the adapter's current data, so after a `setList` it reflects
        // whatever `isSelect` the newly loaded entities carry.
        onItemChildClickListener.invoke(adapter.data.filter { it.isSelect }.map { it.id } as List<String>)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<TemplateListEntity>) {
        rootRefresh.finish(list, adapter)
        // For example, `page` 3 appends the rows below pages 1 and 2, while `page` 1 replaces
        // everything.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    fun onItemClickListener(onItemChildClickListener: (List<String>) -> Unit) {
        this.onItemChildClickListener = onItemChildClickListener
    }

    /**
     * Defaults to a no-op, so toggles made before the host registers a callback are dropped.
     */
    private var onItemChildClickListener: (List<String>) -> Unit = {}

    override fun addSuccess() {
        // The result is set before finishing so the caller receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including the return from TemplateAddActivity, reloads from the first page.
        page = 1
        loadData()
    }
}
