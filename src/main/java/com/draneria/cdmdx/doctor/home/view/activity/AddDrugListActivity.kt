/*
 * Shows a paged, searchable list of drugs filtered by the class, department, disease id and
 * keyword it is launched with, and returns the chosen drug to the caller. Filter values arrive
 * through ARouter injection in initView. Every query goes through loadData with the current page,
 * and the presenter answers in success, which replaces the list for page 1 and appends for later
 * pages. Tapping an item's button ends the screen with RESULT_OK and the drug's id under skuId.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.AddDrugListContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityAddDrugListBinding
import com.draneria.cdmdx.doctor.home.entity.DrugListEntity
import com.draneria.cdmdx.doctor.home.presenter.AddDrugListPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.AddDrugAdapter
import com.draneria.mvp.BaseMVPListActivity

class AddDrugListActivity :
    BaseMVPListActivity<AddDrugListPresenter, ActivityAddDrugListBinding>(),
    AddDrugListContract.View {
    /**
     * Filled by ARouter.inject in initView from extras of the same names; a key that is not passed
     * keeps its default here.
     */
    @JvmField
    @Autowired(name = "disId")
    var disId: String? = null

    @JvmField
    @Autowired(name = "deptId")
    var deptId: String = ""

    @JvmField
    @Autowired(name = "classId")
    var classId: String = ""

    @JvmField
    @Autowired(name = "keyword")
    var keyword: String = ""

    /**
     * Returns no title view; the header with its back button and search box comes from this
     * screen's own layout.
     */
    override fun titleLayoutView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Sizes the padding view to the status bar height so the custom header sits below the
        // status bar.
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        // Prefills the search box with the incoming keyword, matching the first query loadData
        // sends.
        binding.editSearch.setText(keyword)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
        binding.ivbBack.setOnClickListener {
            finish()
        }
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search restarts at page 1, so success replaces the list instead of
                // appending to it.
                page = 1
                keyword = v.text.toString()
                loadData()
                true
            } else {
                // Other editor actions only hide the keyboard and are left unconsumed.
                KeyboardUtils.hideSoftInput(activity)
                false
            }

        }

        // Clears the search and reloads page 1 with an empty keyword; classId, deptId and disId
        // keep their launch values.
        binding.tvCancel.setOnClickListener {
            binding.editSearch.setText("")
            page = 1
            keyword = ""
            loadData()
        }
    }

    /**
     * Page size sent with every request; page counts from 1.
     */
    private val limit = 10
    private var page = 1
    private val adapter: AddDrugAdapter by lazy {
        AddDrugAdapter()
    }

    private fun initAdapter() {
        adapter.setEmptyView(activity.getEmptyView(recyclerView))
        rootRefresh.setEnableLoadMore(false)
        // Only itemBtn is registered for child clicks, so the listener below fires only for that
        // view.
        adapter.addChildClickViewIds(com.draneria.cdmdx.doctor.home.R.id.itemBtn)
        recyclerView.adapter = adapter

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemBtn) {
                val entity = adapter.getItem(position) as DrugListEntity
                // This skuId result is what the launcher in AddCommonDrugsActivity relays to its
                // own caller.
                setResult(Activity.RESULT_OK,intent {
                    putExtra("skuId",entity.id)
                })
                finish()
            }
        }
    }

    private fun loadData() {
        presenter.getDrugList(limit, page, classId, deptId, disId, keyword)
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Moves to the next page; with page now above 1, success appends, so page 2 requests the
        // second block of 10.
        page++
        loadData()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }


    override fun success(list: MutableList<DrugListEntity>) {
        finish(rootRefresh, list, adapter)
        // The page number decides how results merge: page 1 replaces the adapter data, and any
        // higher page appends to it.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }

    }
}
