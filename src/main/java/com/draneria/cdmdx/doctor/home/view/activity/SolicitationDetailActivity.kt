/*
 * Shows the cases that belong to one solicitation and opens a patient's detail page when a row is
 * tapped. initView fills the id extra and sets up a list with both refresh and load-more turned
 * off. obtainData asks the presenter for the detail once, and success replaces the adapter's list
 * with the result.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.cdmdx.doctor.home.contract.SolicitationDetailContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySolicitationDetailBinding
import com.draneria.cdmdx.doctor.home.entity.SolicitationDetailEntity
import com.draneria.cdmdx.doctor.home.presenter.SolicitationDetailPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.SolicitationDetailAdapter
import com.draneria.mvp.BaseMVPListActivity

class SolicitationDetailActivity :
    BaseMVPListActivity<SolicitationDetailPresenter, ActivitySolicitationDetailBinding>(),
    SolicitationDetailContract.View {
    /**
     * Filled from the "id" extra by inject. If the caller passed none, it stays empty and that
     * empty value is still sent to presenter.detail.
     */
    @JvmField
    var id: String = ""
    private val adapter: SolicitationDetailAdapter by lazy { SolicitationDetailAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        setTitleName("病例详情")
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    /**
     * Left empty because initAdapter turns off refresh and load-more, so the data loads only once,
     * from obtainData.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    private fun loadData() {
        presenter.detail(id)
    }

    private fun initAdapter() {
        rootRefresh.setEnableLoadMore(false)
        rootRefresh.setEnableRefresh(false)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as SolicitationDetailEntity
            // Opens the patient page by route path, passing the tapped row's patientId.
            ARouter.getInstance().build("/patient/patientDetailActivity")
                .withString("patientId", entity.patientId).navigation()
        }
    }

    override fun initListLayout(): View? {
        return binding.root
    }

    override fun success(list: List<SolicitationDetailEntity>) {
        adapter.setList(list)
    }
}
