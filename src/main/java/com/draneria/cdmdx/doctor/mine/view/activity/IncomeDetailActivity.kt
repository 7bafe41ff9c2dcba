/*
 * Lists the orders of one month and one consultation type, both chosen from the title area.
 * loadData handles every change of month or type, the first load and each pull to refresh. It
 * updates both labels and asks the presenter again, and success replaces the whole list. Tapping
 * an order opens IncomeOrderActivity with its type and id.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.contract.IncomeDetailContract
import com.draneria.cdmdx.doctor.mine.databinding.FragmentIncomeDetailBinding
import com.draneria.cdmdx.doctor.mine.entity.OrderEntity
import com.draneria.cdmdx.doctor.mine.presenter.IncomeDetailPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.IncomeDetailAdapter
import com.draneria.cdmdx.doctor.mine.view.dialog.showYearMonth
import com.draneria.mvp.BaseMVPListActivity
import java.util.Calendar

/**
 * 收入明细: the paid orders of one month and consultation type; an order opens its income detail.
 */
class IncomeDetailActivity : BaseMVPListActivity<IncomeDetailPresenter, FragmentIncomeDetailBinding>(),
    IncomeDetailContract.View {

    private val adapter by lazy { IncomeDetailAdapter() }

    /**
     * Index i names consultType i + 1; both the title label and the picker read it that way.
     */
    private val types = listOf("图文咨询", "电话咨询", "视频咨询", "复方购药", "极速问诊", "药品订单")

    /** 1..6, as types */
    private var consultType = 1

    /**
     * Calendar.MONTH counts from 0, hence the + 1, and %02d pads the result, so month index 0
     * becomes "01" after the year and a dash.
     */
    private var month = Calendar.getInstance().let { "%d-%02d".format(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1) }

    override fun initListLayout(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName("收入明细")
        // Paging is off: a month comes in one request, and onLoadMore is empty.
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val order = adapter.getItem(position)
            startActivity(intent(IncomeOrderActivity::class.java) {
                // The order's own type wins; the screen's selected type is the fallback when it is
                // null.
                putExtra("consultType", order.consultType ?: consultType)
                putExtra("orderId", order.id)
            })
        }
        binding.tvMonth.setOnClickListener {
            // The dialog's month parameter shadows the field, hence this.month. It is padded to
            // two digits like the default.
            MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).showYearMonth { year, month ->
                this.month = "%d-%02d".format(year, month)
                loadData()
            }.show()
        }
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.setOnClickListener {
            MaterialDialog(this).show {
                // The 1-based type becomes a 0-based selection here and is turned back on choice.
                listItemsSingleChoice(items = types, initialSelection = consultType - 1) { _, index, _ ->
                    consultType = index + 1
                    loadData()
                }
            }
        }
    }

    override fun obtainData() {
        loadData()
    }

    /**
     * The labels are updated before the request, so they show the new choice whatever the reply.
     */
    private fun loadData() {
        binding.tvMonth.text = month
        tvBarRight.text = types[consultType - 1]
        presenter.orderDetail(consultType, month)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Left empty because loading more is disabled in initView.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun success(entity: MutableList<OrderEntity>) {
        // Replaces the list rather than appending to it, since each month comes in one request.
        adapter.setList(entity)
    }
}
