/*
 * Shows a list of article categories and hands the tapped one back to the caller. obtainData
 * prepares the adapter and then asks the presenter for the categories, and the presenter answers
 * through success, which fills the adapter. A tap sets RESULT_OK with the tapped item under
 * PARAM_ENTITY and closes the screen.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.SelectArticleCateContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySelectArticleCateBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.presenter.SelectArticleCatePresenter
import com.draneria.cdmdx.doctor.home.view.adapter.TextAdapter
import com.draneria.mvp.BaseMVPListActivity

class SelectArticleCateActivity  : BaseMVPListActivity<SelectArticleCatePresenter, ActivitySelectArticleCateBinding> (),
    SelectArticleCateContract.View {


    private val adapter:TextAdapter by lazy {  TextAdapter()}

    override fun initView(saveInstanceState: Bundle?) {
        super.initView(saveInstanceState)
        val title  = getString(R.string.home_hint_select_cate)
        setTitleName(title)
    }
    /**
     * 加载数据
     */
    override fun obtainData() {
       initAdapter()
        loadData()
    }

    private fun loadData(){
        presenter.articleListCate()
    }

    private fun initAdapter() {
        // Pull-to-refresh and load-more are both switched off, so swiping starts neither onRefresh
        // nor onLoadMore, whose bodies are empty.
        rootRefresh.setEnableRefresh(false)
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as IdAndNameEntity).apply {
               setResult(Activity.RESULT_OK, intent {
                    putExtra(PARAM_ENTITY, this@apply)
                })
                finish()
            }
        }
    }

    override fun initListLayout(): View = binding.root

    override fun success(list: List<IdAndNameEntity>) {
        // setList replaces any rows already shown instead of appending to them.
        adapter.setList(list)
    }

    /**
     * 上拉加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }


    companion object{
        const val PARAM_ENTITY = "PARAM_ENTITY"
    }
}
