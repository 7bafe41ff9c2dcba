/*
 * Shows a list of records for one status, fetched through presenter.auditList(page, status), with
 * rows delivered to success. Load-more is switched off in initAdapter, so only refresh requests
 * run, at page 1. Tapping a row or its button opens RecordDetailActivity through an
 * activity-result launcher. A RESULT_OK return starts an automatic refresh, which reloads the list
 * from page 1.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.AuditListContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentAuditListBinding
import com.draneria.cdmdx.doctor.home.entity.AuditListEntity
import com.draneria.cdmdx.doctor.home.presenter.RecordListPresenter
import com.draneria.cdmdx.doctor.home.view.activity.RecordDetailActivity
import com.draneria.cdmdx.doctor.home.view.adapter.AuditListAdapter
import com.draneria.mvp.BaseMVPListFragment

/**
 * 备案列表
 */
class RecordListFragment(status: Int = 0) : BaseMVPListFragment<RecordListPresenter, FragmentAuditListBinding>(), AuditListContract.View {
    // Kept in the arguments, which the system hands back when it recreates the fragment.
    init {
        arguments = bundleOf("status" to status)
    }
    /**
     * Read from the arguments set in init, so it is still present after recreation.
     */
    private val status get() = requireArguments().getInt("status")

    private var page = 1
    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created.
     * A RESULT_OK return calls autoRefresh with a 500 ms delay, which leads to onRefresh and a
     * page-1 reload.
     */
    private val detailLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            rootRefresh.autoRefresh(500)
        }
    }
    /**
     * Lazy, so the adapter is built with status on first use, after init has stored the arguments.
     */
    private val adapter: AuditListAdapter by lazy { AuditListAdapter(status) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        //目前没有分页
        presenter.auditList(page, status)
    }

    private fun initAdapter() {
        // With load-more disabled, onLoadMore is not triggered by the refresh layout and page
        // stays at 1.
        rootRefresh.setEnableLoadMore(false)
        adapter.addChildClickViewIds(R.id.itemBtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AuditListEntity
            when (view.id) {
                // Same extras as the row click below: id, status and checkStatus.
                R.id.itemBtn -> detailLaunch.launch(intent(activity, RecordDetailActivity::class.java) {
                    putExtra("id", item.id)
                    putExtra("status", item.status)
                    putExtra("checkStatus",item.checkStatus)

                })
            }
        }
        // Set before the adapter is attached, so an empty result shows this view instead of a
        // blank list.
        adapter.setEmptyView(getEmptyView(activity, recyclerView))
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as AuditListEntity
            detailLaunch.launch(intent(activity, RecordDetailActivity::class.java) {
                putExtra("id", item.id)
                putExtra("status", item.status)
                putExtra("checkStatus",item.checkStatus)
            })
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<AuditListEntity>) {
        finish(rootRefresh, list, adapter)
        // page > 1 appends; at page 1, the usual case here, the rows are replaced.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }
}
