/*
 * Lists solicitations page by page. Its item button opens the detail page for one the user has
 * joined, or uploads patients to one that is open. When isCanjia is 1 the button opens the detail
 * page. Otherwise, if status is 1, it remembers the tapped position and starts the patient group
 * picker for a result. The ids the picker returns are joined with commas and sent with that item's
 * id to presenter.add, and addSuccess reloads from page 1. The page field is shared by loadData
 * and success, which appends data for pages above 1 and replaces it otherwise.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.SolicitationListContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySolicitationListBinding
import com.draneria.cdmdx.doctor.home.entity.SolicitationEntity
import com.draneria.cdmdx.doctor.home.presenter.SolicitationListPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.SolicitationAdapter
import com.draneria.mvp.BaseMVPListActivity

class SolicitationListActivity :
    BaseMVPListActivity<SolicitationListPresenter, ActivitySolicitationListBinding>(),
    SolicitationListContract.View {
    /**
     * Tags the group picker request so that onActivityResult handles only that result.
     */
    private val requestCode = 16
    private val adapter: SolicitationAdapter by lazy {
        SolicitationAdapter()
    }
    /**
     * Starts at 0, so the first request from obtainData asks for page 0, while onResume and
     * refresh restart at page 1.
     */
    private var page = 0
    /**
     * Index of the item whose upload button was tapped last; onActivityResult uses it to pick the
     * item id.
     */
    private var position = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.home_menu_collect_title))
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.itemBtn)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemBtn) {
                val entity = adapter.getItem(position) as SolicitationEntity
                if (entity.isCanjia == 1) {
                    startActivity(
                        intent(SolicitationDetailActivity::class.java) {
                            putExtra("id", entity.id)
                        }
                    )
                } else {
                    // Remember the item so the selected patients can be added to it on return
                    this.position = position
                    if (entity.status == 1) {
                        ARouter.getInstance().build("/patient/groupSelectActivity")
                            .withString("title", "上传病例")
                            .navigation(this@SolicitationListActivity, requestCode)
                    }
                }
            }
        }
    }

    override fun initListLayout(): View? {
        return binding.root
    }

    private fun loadData() {
        presenter.list(page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: MutableList<SolicitationEntity>) {
        rootRefresh.finish(list, adapter)
        // For example, after two load-mores that start from page 1, page is 3 and the new rows are
        // appended; on page 0 or 1 the list is replaced.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun addSuccess() {
        page = 1
        rootRefresh.autoRefresh()
    }

    /**
     * Reloads page 1 each time the screen comes back, for example after returning from the detail
     * page.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val patientIdList = data?.getStringArrayListExtra("PARAM_ID_LIST") ?: return
            // An empty selection sends nothing.
            if (patientIdList.size < 1) return
            // The item is looked up by the position remembered when the button was tapped; a null
            // id is sent as an empty string.
            val id = adapter.getItem(position).id ?: ""
            presenter.add(id, patientIdList.joinToString(","))
        }
    }
}
