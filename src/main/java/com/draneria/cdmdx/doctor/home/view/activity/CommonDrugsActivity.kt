/*
 * Shows a paged list of common drug templates. presenter.drugList fetches pages of ten by an
 * optional keyword, and success replaces the list for page 1 or appends later pages. Adding goes
 * through AddCommonDrugsActivity, whose returned skuId is passed to presenter.addDrug. Deleting
 * needs a dialog confirmation first. After an add or delete succeeds, the list reloads from page 1
 * with no keyword. The page and keyword fields are shared by search, cancel, refresh, load-more
 * and these result callbacks.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.CommonDrugsContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityCommonDrugsBinding
import com.draneria.cdmdx.doctor.home.entity.DrugCommonEntity
import com.draneria.cdmdx.doctor.home.presenter.CommonDrugsPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.CommonDrugsAdapter
import com.draneria.mvp.BaseMVPListActivity

/**
 * 药品模板专用activity
 */
class CommonDrugsActivity : BaseMVPListActivity<CommonDrugsPresenter, ActivityCommonDrugsBinding>(),
    CommonDrugsContract.View {
    private val adapter by lazy {
        CommonDrugsAdapter()
    }

    //初始页
    private var page = 1
    /**
     * Page size, passed as the first argument to drugList.
     */
    private val limit = 10
    /** The keyword of the last first-page load, which load-more keeps. */
    private var keyword: String? = null
    /**
     * Result launcher for the add screen. A cancelled result or a missing skuId adds nothing.
     */
    private val drugLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val sku = it.data?.getStringExtra("skuId") ?: return@registerForActivityResult
                presenter.addDrug(sku)
            }
        }
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.ivbBack -> {
                finish()
            }
            binding.btnAddTemplate -> {
                drugLaunch.launch(intent(AddCommonDrugsActivity::class.java))
            }
            binding.tvCancel -> {
                // Clears the search and reloads page 1 with a null keyword, which gives the
                // unfiltered list.
                binding.editSearch.setText("")
                page = 1
                loadData()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        initAdapter()
    }

    override fun obtainData() {
        binding.run {
            ivbBack.setOnClickListener(onClickListener)
            btnAddTemplate.setOnClickListener(onClickListener)
            // A search action resets to page 1 and queries the typed text. For example, searching
            // "x" stores keyword "x", so later load-more pages stay filtered. Any other action
            // hides the keyboard and returns false, leaving default handling in place.
            editSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1
                    loadData(v.text.toString())
                    return@setOnEditorActionListener true
                } else {
                    KeyboardUtils.hideSoftInput(activity)
                    return@setOnEditorActionListener false
                }
            }
           tvCancel.setOnClickListener(onClickListener)
        }
    }

    private fun initAdapter() {
        adapter.run {
            // Registering the delete button is what routes its taps to the child click listener
            // below.
            addChildClickViewIds(R.id.itemBtnDelete)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.itemBtnDelete) {
                    val item = adapter.getItem(position) as DrugCommonEntity
                    MaterialDialog(activity).show {
                        title(text = "删除")
                        message(text = "删除后不可恢复，确定要删除该数据？")
                        positiveButton(text = "确认") {
                            // Runs only on confirm. deleteSuccess then reloads from page 1.
                            delete(item.id.toString())
                            it.dismiss()
                        }
                        negativeButton(text = "取消") {
                            it.dismiss()
                        }
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as DrugCommonEntity
            }
        }
        recyclerView.adapter = adapter
        // The first page is requested here, during initView, before obtainData attaches the search
        // listeners.
        loadData()
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun titleLayoutView(): View? {
        return null
    }

    private fun loadData(searchKeyWord: String? = null) {
        // Overwritten on every load, so a null keyword from refresh, cancel, add or delete also
        // clears the filter for later load-more calls.
        keyword = searchKeyWord
        presenter.drugList(limit, page, searchKeyWord)
    }

    /**
     * 删除药品
     */
    private fun delete(id: String) {
        presenter.deleteDrug(id)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is incremented before the request. For example, after page 1 this asks for page 2
        // with the stored keyword, and success appends it because page > 1.
        page++
        loadData(keyword)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads page 1 with no keyword, whatever is still typed in the search box.
        page = 1
        loadData()
    }

    override fun success(list: MutableList<DrugCommonEntity>) {
        finish(rootRefresh, list, adapter)
        // page, not the size of the list, decides between appending and replacing.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun addSuccess() {
        page = 1
        loadData()
    }

    override fun deleteSuccess() {
        page = 1
        loadData()
    }

    override fun changeSuccess() {
        loadData()
    }

}
