/*
 * Shows a patient's visit orders filtered by a status type, loads them page by page from the
 * presenter, and opens an order's detail when it is tapped. ARouter injection in initView fills
 * type and patientId from the bundle built by instance. That happens before loadData sends
 * patientId, page and type to the presenter. Refresh and resume restart at page 1, load-more moves
 * to the next page, and success replaces or appends the adapter data depending on the page.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.cdmdx.doctor.home.contract.VisitOrderContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentVisitOrderBinding
import com.draneria.cdmdx.doctor.home.presenter.VisitOrderPresenter
import com.draneria.cdmdx.doctor.home.view.activity.AddVisitActivity
import com.draneria.cdmdx.doctor.home.view.adapter.VisitOrderAdapter
import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.BaseMVPListFragment

class VisitOrderFragment : BaseMVPListFragment<VisitOrderPresenter, FragmentVisitOrderBinding>(),
    VisitOrderContract.View {

    /*0全部1:待接受订单2:进行中订单3:已完成订单4:已终止订单*/
    @Autowired
    @JvmField
    var type: Int = 0

    @Autowired
    @JvmField
    var patientId: String = ""

    /**
     * The page is sent with each request and read by success; onRefresh and onResume reset it to
     * 1, and onLoadMore increments it.
     */
    private var page = 1
    private val adapter: VisitOrderAdapter by lazy { VisitOrderAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ARouter.getInstance().inject(this)
        initAdapter()

    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, i ->
            val vo = adapter.getItem(i) as DocOrderListVo
            val intent = Intent(requireContext(), AddVisitActivity::class.java)
            // Opens AddVisitActivity in mode 2 with the order's status and id.
            intent.putExtras(AddVisitActivity.params(2, vo.orderStatus, vo.id))
            startActivity(intent)
        }
    }


    private fun loadData() {
        presenter.getVisitOrder(patientId,page, type, this)
    }

    override fun obtainData() {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<DocOrderListVo>) {
        rootRefresh.finish(list.toMutableList(), adapter)
        // Page 1 replaces the list so that a reload does not duplicate rows; later pages append to
        // it.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }


    companion object {
        /**
         * The keys match those the injector reads; the type values follow the comment on the type
         * field.
         */
        fun instance(type: Int, patientId: String): VisitOrderFragment {
            val fragment = VisitOrderFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putString("patientId", patientId)
            }
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        page = 1
        loadData()
    }
}
