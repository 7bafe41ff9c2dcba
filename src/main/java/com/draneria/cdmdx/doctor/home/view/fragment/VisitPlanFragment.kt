/*
 * Shows a list of IdAndTitleEntity items for one type and opens an edit screen when an item is
 * tapped. The type is passed in the "type" argument and is read back into the field in initView.
 * That must happen before any request, because presenter.getData uses the field. Data is requested
 * in obtainData and again on every onResume. The presenter answers through success, which replaces
 * the whole list and then fires successListener.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.cdmdx.doctor.home.contract.VisitPlanContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentVisitPlanBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.cdmdx.doctor.home.presenter.VisitPlanPresenter
import com.draneria.cdmdx.doctor.home.view.activity.AddVisitDiagnoseActivity
import com.draneria.cdmdx.doctor.home.view.activity.AddVisitLibraryActivity
import com.draneria.cdmdx.doctor.home.view.adapter.VisitPlanAdapter
import com.draneria.mvp.BaseMVPListFragment

class VisitPlanFragment : BaseMVPListFragment<VisitPlanPresenter, FragmentVisitPlanBinding>(),
    VisitPlanContract.View {

    companion object {
        /**
         * The default of 1 selects the library branch in the item click handler.
         */
        fun instance(type: Int=1): VisitPlanFragment {
            val fragment = VisitPlanFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Filled from the "type" argument by the ARouter injector
    @JvmField
    var type = 1

    private val adapter by lazy {
        VisitPlanAdapter()
    }

    /**
     * Runs after each successful load, once the adapter already holds the new list.
     */
    var successListener: (() -> Unit)? = null


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Without this injection, type stays 1 whatever value instance() received.
        ARouter.getInstance().inject(this)
        initAdapter()
    }

    override fun obtainData() {
        presenter.getData(this, type)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapters, view, i ->
            if (type == 1) {
                val item = adapters.getItem(i) as IdAndTitleEntity
                val intent=Intent(requireContext(),AddVisitLibraryActivity::class.java)
                intent.putExtras(AddVisitLibraryActivity.Companion.params(type = 1,from = 1,planNameId = item.id))
                startActivity(intent)
            } else {
                val item = adapters.getItem(i) as IdAndTitleEntity
                val intent= Intent(requireContext(),AddVisitDiagnoseActivity::class.java)
                intent.putExtras(AddVisitDiagnoseActivity.params(2, 0, item.id))
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again each time the fragment resumes, including after returning from
        // an activity opened by an item tap.
        presenter.getData(this, type)
    }

    override fun success(list: List<IdAndTitleEntity>) {
        adapter.setList(list)
        successListener?.invoke()
    }
}
