/*
 * Shows the user's own articles in a pull-to-refresh list, ten per request, filtered by the
 * isReview value given to the constructor. Every load goes through loadData, which asks the
 * presenter for the current page. The presenter answers through success, which appends the rows
 * when page is above 1 and replaces the list otherwise. page is shared state: refresh and a
 * successful delete reset it to 1, and load-more raises it before the request.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.ArticleMineContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentArticleMineBinding
import com.draneria.cdmdx.doctor.home.entity.ArticleEntity
import com.draneria.cdmdx.doctor.home.presenter.ArticleMinePresenter
import com.draneria.cdmdx.doctor.home.view.adapter.ArticleMineAdapter
import com.draneria.mvp.BaseMVPListFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ArticleMineFragment(isReview: Int = 0) :
    BaseMVPListFragment<ArticleMinePresenter, FragmentArticleMineBinding>(),
    ArticleMineContract.View {
    // Kept in the arguments, which the system hands back when it recreates the fragment.
    init {
        arguments = bundleOf("isReview" to isReview)
    }
    /**
     * Read from the bundle on each access rather than cached in a field.
     */
    private val isReview get() = requireArguments().getInt("isReview")

    private val limit = 10
    /**
     * A 1-based page number that loadData reads directly, so it must be set before each request.
     */
    private var page = 1

    private val adapter by lazy { ArticleMineAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        presenter.getMineArticle(limit, page, isReview)
    }

    private fun initAdapter() {
        // The delete button must be registered as a child click id, or the child click listener
        // below is not called for it.
        adapter.addChildClickViewIds(R.id.itemIvbDelete)
        recyclerView.adapter = adapter
        //item内控制控件点击事件
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.itemIvbDelete -> {
                    val entity = adapter.getItem(position) as ArticleEntity
                    presenter.deleteArticle(entity.id ?: "")
                }
            }
        }
        //item点击内容详情
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as ArticleEntity
            val params = mutableMapOf<String, Any>()
            params["artId"] = entity.id ?: ""
            startActivity(
                hostActivity.intent(WebActivity::class.java) {
                    putExtras(WebActivity.params(16, params))
                }
            )
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<ArticleEntity>) {
        rootRefresh.finish(list, adapter)
        // For example, after load-more sets page to 2, the second batch of up to 10 rows goes
        // after the first. After a refresh or a delete, page is 1 and the list is replaced.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun deleteSuccess() {
        //刷新列表
        page = 1
        loadData()
    }
}
