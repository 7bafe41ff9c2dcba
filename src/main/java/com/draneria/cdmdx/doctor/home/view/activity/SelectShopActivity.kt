/*
 * Lets the user search a list of pharmacies and pick one, then hands the chosen id and name back
 * to the caller as an activity result. initView fills the route extras (drug list, type, current
 * shop id, user id) and attaches the adapter. obtainData hooks up the keyboard search action and
 * the back button, turns off paging and runs the first search. Every search, whether it comes from
 * the first load, the keyboard or pull-to-refresh, reads the current search text and calls the
 * presenter. The presenter then replaces the whole list through onSuccess or onFailed.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.SelectShopContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySelectShopBinding
import com.draneria.cdmdx.doctor.home.model.SelectShopEntity
import com.draneria.cdmdx.doctor.home.model.ShopListEntity
import com.draneria.cdmdx.doctor.home.presenter.SelectShopPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.SelectShopAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.draneria.utils.show

class SelectShopActivity : BaseMVPListActivity<SelectShopPresenter, ActivitySelectShopBinding>(),
    SelectShopContract.View {
    //药品List
    @JvmField
    var drugList: ArrayList<SelectShopEntity>? = null

    //选择的类型
    @JvmField
    var type: Int = 1

    //已经选择的shopId
    @JvmField
    var shopId: String = ""

    /**
     * Passed to both presenter queries; it stays empty when the caller gave no "userId" extra.
     */
    @JvmField
    var userId: String = ""

    private val adapter: SelectShopAdapter by lazy { SelectShopAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Fills the fields from the launching intent; search() reads them, so this has to happen
        // before any search.
        ARouter.getInstance().inject(this)
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        initAdapter()
    }

    override fun obtainData() {
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                search()
                true
            } else {
                false
            }
        }
        binding.ivbBack.setOnClickListener {
            finish()
        }
        // Load-more is off, so each search returns the full list at once and onLoadMore does
        // nothing.
        rootRefresh.setEnableLoadMore(false)
        search()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        search()
    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as ShopListEntity
            // Tapping the shop the caller already chose only shows a toast and keeps the screen
            // open, so no result is returned.
            if (shopId == entity.id) {
                "已选择该药店".show()
                return@setOnItemClickListener
            }
            // The caller reads the pick from the "id" and "name" extras.
            setResult(Activity.RESULT_OK, intent {
                putExtra("id", entity.id)
                putExtra("name", entity.name)
            })
            finish()
        }
    }

    // An empty drug list searches all shops; otherwise (also when no list was passed) search by drugs
    private fun search() {
        if (drugList?.isEmpty() == true) {
            presenter.getShopList(userId, binding.editSearch.text.toString())
        } else {
            presenter.getShopListByDrug(
                userId,
                drugList ?: listOf(),
                binding.editSearch.text.toString(),
                type
            )
        }
    }

    override fun initListLayout(): View? {
        return binding.root
    }

    override fun titleLayoutView(): View? {
        return null
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onSuccess(list: List<ShopListEntity>?) {
        adapter.setList(list)
    }

    override fun onFailed(errorMsg: String?) {
        super.onFailed(errorMsg)
        // Clears the list on failure so that results from an earlier search are not left on
        // screen.
        adapter.setList(null)
    }
}
