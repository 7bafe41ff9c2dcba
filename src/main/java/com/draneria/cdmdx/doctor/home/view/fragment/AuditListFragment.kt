/*
 * Lists audit records for the status given to the constructor and lets the user open each one in
 * AuditDetailActivity. loadData asks the presenter for the current page and status. The presenter
 * returns rows through success, which replaces the list on page 1 and appends on later pages. A
 * RESULT_OK reply from the detail screen triggers a delayed refresh. Load-more is switched off
 * when the adapter is set up.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.app.Activity.RESULT_OK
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
import com.draneria.cdmdx.doctor.home.presenter.AuditListPresenter
import com.draneria.cdmdx.doctor.home.view.activity.AuditDetailActivity
import com.draneria.cdmdx.doctor.home.view.adapter.AuditListAdapter
import com.draneria.mvp.BaseMVPListFragment

class AuditListFragment(status: Int = 0) :
    BaseMVPListFragment<AuditListPresenter, FragmentAuditListBinding>(), AuditListContract.View {
    // Kept in the arguments, which the system hands back when it recreates the fragment.
    init {
        arguments = bundleOf("status" to status)
    }
    private val status get() = requireArguments().getInt("status")

    private var page = 1
    /**
     * Registered in a property initializer, so it runs during construction, before the fragment is
     * created, as the Activity Result API requires. Only RESULT_OK starts a refresh, 500 ms later;
     * any other result leaves the list unchanged.
     */
    private val detailLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) rootRefresh.autoRefresh(500)
        }
    /**
     * Lazy, so status is first read in initAdapter, after the init block has put it in the
     * arguments.
     */
    private val adapter by lazy { AuditListAdapter(status) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        presenter.auditList(page, status)
    }

    private fun initAdapter() {
        rootRefresh.setEnableLoadMore(false)
        adapter.addChildClickViewIds(R.id.itemBtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as AuditListEntity
            when (view.id) {
                R.id.itemBtn -> {
                    val intent = hostActivity.intent(AuditDetailActivity::class.java) {
                        putExtra("id", entity.id)
                        putExtra("status", entity.status)
                        putExtra("checkStatus", entity.checkStatus)
                    }
                    detailLaunch.launch(intent)
                }
            }

        }
        // The empty view is built against recyclerView and is shown whenever the adapter has no
        // rows, for example after setList with an empty result.
        adapter.setEmptyView(hostActivity.getEmptyView(recyclerView))
        recyclerView.adapter = adapter
        // Both this row tap and the button tap above start the same detail screen, with the same
        // three extras taken from the tapped entity.
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as AuditListEntity
            val intent = hostActivity.intent(AuditDetailActivity::class.java) {
                putExtra("id", entity.id)
                putExtra("status", entity.status)
                putExtra("checkStatus", entity.checkStatus)
            }
            detailLaunch.launch(intent)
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
        rootRefresh.finish(list, adapter)
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }
}
