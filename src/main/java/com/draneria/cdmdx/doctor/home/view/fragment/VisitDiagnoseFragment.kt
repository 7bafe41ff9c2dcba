/*
 * Lists visit diagnosis entries for one type and runs in one of two modes chosen by detailType.
 * The library mode may offer a create button, and the pick mode's confirm button returns the
 * selected item to the calling activity. initView copies the arguments set by instance into type
 * and detailType, and those two values then steer the button, the adapter's selection mode, the
 * footer and the request. The presenter fetches the list by type and answers through success, and
 * onResume asks again each time the screen comes back.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.VisitDiagnoseContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentVisitDiagnoseBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.cdmdx.doctor.home.presenter.VisitDiagnosePresenter
import com.draneria.cdmdx.doctor.home.view.activity.AddVisitDiagnoseActivity
import com.draneria.cdmdx.doctor.home.view.adapter.VisitLibraryAdapter
import com.draneria.mvp.BaseMVPListFragment
import com.draneria.utils.show

/**
 * 随访添加诊断列表页
 *
 */
class VisitDiagnoseFragment : BaseMVPListFragment<VisitDiagnosePresenter, FragmentVisitDiagnoseBinding>(),
    VisitDiagnoseContract.View {

    @JvmField
    @Autowired(name = "type")
    var type = 0
    @JvmField
    @Autowired(name = "detailType")
    var detailType: Int = 0// detailType 列表类型 0：库列表 1：选择列表
    /**
     * The adapter is built on first use, so it must not be touched before initView has injected
     * detailType. initAdapter runs after the injection, so the adapter sees the injected value.
     */
    private val adapter by lazy { VisitLibraryAdapter(detailType == 1) }
    private var page = 1
    private var pageSize = 10

    companion object {
        /**
         * Both values go into the arguments bundle under the keys the injector reads back.
         */
        fun instance(type: Int, detailType: Int): VisitDiagnoseFragment {
            val fg = VisitDiagnoseFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("detailType", detailType)
            fg.arguments = bundle
            return fg
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        //  页面注入
        ARouter.getInstance().inject(this)
        // In library mode only type 1 gets a create button, and any other type hides it.
        if (detailType == 0) {
            if (type == 1) {
                binding.tvConfirm.text = "新建随访问卷"
                binding.tvConfirm.setOnClickListener {
                    startActivity(Intent(requireContext(),AddVisitDiagnoseActivity::class.java).apply {
                        putExtras(AddVisitDiagnoseActivity.params(1,this@VisitDiagnoseFragment.type))
                    })
                }
            } else {
                binding.tvConfirm.visibility = View.GONE
            }
        } else {
            binding.tvConfirm.setOnClickListener {
                // Only the first selected item is returned, as "data", together with type as
                // "conType". With nothing selected, a toast is shown and the activity stays open.
                val result = adapter.data.firstOrNull { it.isSelect == true }
                if (result == null) {
                    show("请选择一条数据")
                    return@setOnClickListener
                }
                val intent = Intent()
                intent.putExtra("data", result)
                intent.putExtra("conType", type)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }

        initAdapter()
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

    private fun loadData() {
        presenter.getVisitLibraryList(type, this)
    }

    /**
     * 初始化adapter
     *
     */
    private fun initAdapter() {
        // Taps on the itemFlCb child toggle single selection. Taps elsewhere on a row open
        // AddVisitDiagnoseActivity with mode 2, the type and that row's id.
        adapter.addChildClickViewIds(R.id.itemFlCb)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.singleSelect(position)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            startActivity(Intent(requireContext(),AddVisitDiagnoseActivity::class.java).apply {
                putExtras(AddVisitDiagnoseActivity.params(2,this@VisitDiagnoseFragment.type,item.id))
            })
        }
    }

    /**
     * Type 0 finishes the refresh with the adapter_footer_no_padding layout, and other types
     * finish it with 0. The adapter list is then replaced with the new result.
     */
    override fun success(list: List<IdAndTitleEntity>) {
        if (type == 0) {
            rootRefresh.finish(list.toMutableList(), adapter, R.layout.adapter_footer_no_padding, false, Int.MAX_VALUE)
        } else {
            rootRefresh.finish(list.toMutableList(), adapter, 0, false, Int.MAX_VALUE)
        }
        adapter.setList(list)
        // In pick mode, a footer is inflated against the RecyclerView without attaching it, placed
        // first among the footers, and opens AddVisitDiagnoseActivity with mode 1 and the type.
        if (detailType == 1) {
            val headView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.adapter_visit_diagnose_add_footer, recyclerView as ViewGroup?, false)
            headView.setOnClickListener {
                startActivity(Intent(requireContext(),AddVisitDiagnoseActivity::class.java).apply {
                    putExtras(AddVisitDiagnoseActivity.params(1,this@VisitDiagnoseFragment.type))
                })
            }
            adapter.addFooterView(headView,0)
        }
    }

    override fun onResume() {
        // Reloading on every resume brings in entries added in AddVisitDiagnoseActivity once the
        // user returns.
        super.onResume()
        loadData()
    }
}
