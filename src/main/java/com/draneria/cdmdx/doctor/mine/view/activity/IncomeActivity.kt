/*
 * Shows an income summary: this month's revenue, total order count, total revenue and a list of
 * records. initView sets the status-bar padding, prepares the list and asks the presenter once for
 * the income details. The presenter answers through incomeSuccess with an IncomeEntity, which
 * fills the header and replaces the list. Pull-to-refresh and load-more are both switched off in
 * initAdapter, and their handlers would only repeat the same full request. The right-hand text
 * opens the detail screen.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.setSpanSize
import com.draneria.base.utils.f2y
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.IncomeContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityIncomeBinding
import com.draneria.cdmdx.doctor.mine.entity.IncomeEntity
import com.draneria.cdmdx.doctor.mine.presenter.IncomePresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.IncomeAdapter
import com.draneria.mvp.BaseMVPActivity
import me.jessyan.autosize.AutoSize

class IncomeActivity:BaseMVPActivity<IncomePresenter,ActivityIncomeBinding>(),
    IncomeContract.View,OnRefreshLoadMoreListener{

    /**
     * Built on first use, which is the setEmptyView call in initAdapter.
     */
    private val adapter by lazy{ IncomeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this,binding.viewPadding)
        initAdapter()
        loadData()
    }

    private fun initAdapter(){
        binding.rootRefresh.setEnableRefresh(false)
        binding.rootRefresh.setEnableLoadMore(false)
        adapter.setEmptyView(getEmptyView(this,binding.rootRecycler))
        binding.rootRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, _ ->
        }
        binding.rootRefresh.setOnRefreshLoadMoreListener(this)
    }

    private fun loadData(){
        presenter.incomeDetail()
    }

    override fun obtainData() {
        binding.tvRight.setOnClickListener {
            startActivity(IncomeDetailActivity::class.java)
        }
        binding.ivbBack.setOnClickListener {
            finish()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新数据
        loadData()
        // The refresh is marked finished as soon as the request is issued, not when data arrives.
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //加载更多数据
        loadData()
        // This reloads the same full detail, and setList replaces the list, so nothing is appended
        // page by page.
        refreshLayout.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        //恢复布局
        AutoSize.autoConvertDensityOfGlobal(this)
    }

    // --------------------- 视图业务 ---------------------------------

    override fun incomeSuccess(entity: IncomeEntity) {
        // A null result from f2y becomes "0" before formatting. The same string resource serves
        // both amounts, which differ only in the last setSpanSize argument: 0.5 here and 0.8 for
        // the total.
        binding.tvAmountNum.setSpanSize(getString(R.string.mine_amount_num).format(entity.nowMonthRevenue.f2y() ?: "0"),0,1,0.5f)
        // A null orderTotal is shown as "0".
        binding.tvOrderValue.text = "${entity.orderTotal ?: 0}"
        binding.tvIncomeValue.setSpanSize(getString(R.string.mine_amount_num).format(entity.revenueTotal.f2y() ?: "0"),0,1,0.8f)
        adapter.setList(entity.recordList)
    }

    /**
     * No title view is supplied; the layout's own ivbBack and tvRight, wired in obtainData, handle
     * going back and opening the detail screen.
     */
    override fun titleLayoutView(): View? = null
}
