/*
 * Shows a paged list of strategy entries for one category and recommend flag, with an optional
 * name search, and opens each entry in a web page when tapped. Requests go to the presenter with
 * the current limit, page, category, flag and name, and results return through listSuccess. Page 1
 * replaces the adapter's rows and later pages append to them, so search and refresh reset page
 * before asking.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.StrategyContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentStrategyBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.entity.StrategyEntity
import com.draneria.cdmdx.doctor.home.presenter.StrategyPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.StrategyNewAdapter
import com.draneria.mvp.BaseMVPListFragment

class StrategyFragment(cateId: String? = null, isRecommend: String = "0") : BaseMVPListFragment<StrategyPresenter, FragmentStrategyBinding>(), StrategyContract.View {
    // Kept in the arguments, which the system hands back when it recreates the fragment.
    init {
        arguments = bundleOf("cateId" to cateId, "isRecommend" to isRecommend)
    }
    /**
     * Read from the arguments on every access; isRecommend falls back to "0" when missing.
     */
    private val cateId get() = requireArguments().getString("cateId")
    private val isRecommend get() = requireArguments().getString("isRecommend", "0")

    private val limit = 10
    private var page = 1
    /** The searched name, which later pages and a refresh keep until the next search. */
    private var name: String? = null
    private val adapter by lazy { StrategyNewAdapter() }

    /**
     * Left empty; the first load runs from initView after the adapter is attached.
     */
    override fun obtainData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
        loadData()
    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            with(adapter.getItem(position) as StrategyEntity) {
                val params = mutableMapOf<String, String>()
                // A null id is sent as an empty artId.
                params["artId"] = id ?: ""
                startActivity(activity.intent(WebActivity::class.java) { putExtras(WebActivity.params(32, params, name, imgUrl)) })
            }
        }
    }

    fun search(name: String) {
        // Starting again from page 1 makes listSuccess replace the list rather than append to it.
        page = 1
        this.name = name
        // Same request as loadData, issued after the page and name are updated.
        presenter.pageListIntro(limit, page, cateId, isRecommend, name)
    }

    private fun loadData() {
        presenter.pageListIntro(limit, page, cateId, isRecommend, name)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun tabSuccess(list: List<IdAndNameEntity>) {}

    override fun listSuccess(list: List<StrategyEntity>) {
        rootRefresh.finish(list, adapter)
        // For example, after one load-more the page is 2 and the rows are appended; after a search
        // or refresh the page is 1 and they replace the list.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }
}
