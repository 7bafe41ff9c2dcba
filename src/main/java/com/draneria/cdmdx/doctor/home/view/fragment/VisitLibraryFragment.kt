/*
 * Lists follow-up library entries of one type, either for browsing and editing or for picking one
 * entry to send back to the calling activity. ARouter injection in initView fills type and
 * detailType from the bundle that instance builds. That injection must run before initAdapter,
 * because the lazy adapter reads detailType when it is first used. Refresh, load-more, resume and
 * obtainData all go through loadData, and the presenter answers through success, which fills or
 * extends the adapter.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.VisitLibraryContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentVisitLibraryBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.cdmdx.doctor.home.presenter.VisitLibraryPresenter
import com.draneria.cdmdx.doctor.home.view.activity.AddVisitLibraryActivity
import com.draneria.cdmdx.doctor.home.view.adapter.VisitLibraryAdapter
import com.draneria.mvp.BaseMVPListFragment
import com.draneria.utils.show

class VisitLibraryFragment :
    BaseMVPListFragment<VisitLibraryPresenter, FragmentVisitLibraryBinding>(),
    VisitLibraryContract.View {
    @Autowired
    @JvmField
    var type: Int = 0

    /*0:正常使用 1:选择（去新建订单）*/
    @Autowired
    @JvmField
    var detailType: Int = 0

    /**
     * The adapter is built on first access, which initAdapter makes after injection, so its
     * selection mode follows the injected detailType.
     */
    private val adapter: VisitLibraryAdapter by lazy {
        VisitLibraryAdapter(detailType == 1)
    }
    /**
     * The page is not sent to the presenter; success only uses it to choose between appending to
     * the list and replacing it.
     */
    private var page = 1
    private var pageSize = 10

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ARouter.getInstance().inject(this)
        // With detailType 0 and type 1, the confirm button opens the add screen with params(0);
        // with detailType 0 and any other type it is hidden; with detailType 1 it returns the
        // selection.
        if (detailType == 0) {
            if (type == 1) {
                binding.tvConfirm.text = "新建随访计划"
                binding.tvConfirm.setOnClickListener {
                    val intent = Intent(requireContext(), AddVisitLibraryActivity::class.java)
                    intent.putExtras(AddVisitLibraryActivity.params(0))
                    startActivity(intent)
                }
            } else {
                binding.tvConfirm.visibility = View.GONE
            }
        } else {
            binding.tvConfirm.setOnClickListener {
                // This takes the first item marked as selected; if none is selected, a prompt is
                // shown and the activity stays open.
                val entity = adapter.data.firstOrNull { it.isSelect }
                if (null == entity) {
                    "请选择一条数据".show()
                } else {
                    // The caller receives the chosen entity under "data" and this fragment's type
                    // under "conType".
                    requireActivity().setResult(
                        RESULT_OK,
                        Intent().apply {
                            putExtra("data", entity)
                            putExtra("conType", type)
                        }
                    )
                    requireActivity().finish()
                }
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


    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.itemFlCb)
        recyclerView.adapter = adapter
        // Tapping a row's itemFlCb view selects that row through singleSelect.
        adapter.setOnItemChildClickListener { _, _, i ->
            adapter.singleSelect(i)
        }
        adapter.setOnItemClickListener { adapter, _, i ->
            val entity = adapter.getItem(i) as IdAndTitleEntity
            val intent = Intent(requireContext(), AddVisitLibraryActivity::class.java)
            // Opens the entry's detail with mode 2 when picking and mode 1 when browsing, and
            // passes this list's type and the entry id.
            intent.putExtras(
                AddVisitLibraryActivity.params(if (detailType == 1) 2 else 1, type, entity.id)
            )
            startActivity(intent)
        }
    }

    override fun success(list: List<IdAndTitleEntity>) {
        if (type == 0) {
            // Type 0 also passes a footer layout to finish; both branches pass pageSize as
            // Int.MAX_VALUE.
            rootRefresh.finish(
                list.toMutableList(),
                adapter,
                R.layout.adapter_footer_no_padding,
                pageSize = Int.MAX_VALUE
            )
        } else {
            rootRefresh.finish(
                list.toMutableList(),
                adapter, pageSize = Int.MAX_VALUE
            )
        }

        // Page 1 replaces the adapter data and later pages append to it; for example, after one
        // onLoadMore the page is 2 and the result is added.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
        // In picking mode, a footer that opens the add screen with params(0) is added at index 0
        // after each load.
        if (detailType == 1) {//查看没有添加菜单
            val footer = LayoutInflater.from(requireContext()).inflate(
                R.layout.adapter_visit_library_add_footer, recyclerView, false
            )
            footer.setOnClickListener {
                val intent = Intent(requireContext(), AddVisitLibraryActivity::class.java)
                intent.putExtras(AddVisitLibraryActivity.params(0))
                startActivity(intent)
            }
            adapter.addFooterView(footer, 0)
        }
    }


    companion object {
        /**
         * Uses the same keys that the injector reads back.
         */
        fun instance(type: Int, detailType: Int): VisitLibraryFragment {
            val fragment = VisitLibraryFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putInt("detailType", detailType)
            }
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

}
