/*
 * Article hub screen that shows recommended articles from presenter.getRecommend in
 * ArticleListAdapter, plus a rich-text block from RichTextImpl.systemInfo rendered into tvContent.
 * Tapping an article opens WebActivity with the item's id under "artId", and three image buttons
 * open the publish, draft and own-article screens. Pull-to-refresh and load-more are both switched
 * off, and success replaces the whole list each time, so there is no paging.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.view.View

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.activity.WebActivity
import com.draneria.base.activity.view.activity.RichTextImpl
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.ArticleListContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityArticleListBinding
import com.draneria.cdmdx.doctor.home.entity.RecommendEntity
import com.draneria.cdmdx.doctor.home.presenter.ArticleListPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.ArticleListAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.zzhoujay.richtext.RichText

class ArticleListActivity :
    BaseMVPListActivity<ArticleListPresenter, ActivityArticleListBinding>(),
    ArticleListContract.View {
    private val adapter by lazy {
        ArticleListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.home_menu_article_title))

        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RecommendEntity
            // A null id is sent as an empty string, and 16 is passed to WebActivity.params
            // unchanged.
            startActivity(intent<WebActivity> {
                putExtras(
                    WebActivity.params(
                        16, mutableMapOf("artId" to (item.id ?: ""))
                    )
                )
            })
        }

        // With both gestures disabled, the content comes from the loadData call below and not from
        // pulling.
        rootRefresh.setEnableLoadMore(false)
        rootRefresh.setEnableRefresh(false)
        loadData()
    }

    override fun obtainData() {
        // Each button starts its screen by class with no extras.
        binding.ivPublishArticle.setOnClickListener {
            startActivity(ArticlePublishActivity::class.java)
        }

        binding.ivDraftArticle.setOnClickListener {
            startActivity(ArticleDraftActivity::class.java)
        }

        binding.ivMineArticle.setOnClickListener {
            startActivity(ArticleMineActivity::class.java)
        }
    }

    private fun loadData() {
        presenter.getRecommend()

        // Null or empty content leaves tvContent unchanged. Links inside the rich text open in
        // WebActivity, and returning true reports the click as handled.
        RichTextImpl.systemInfo(13) {
            if (it.content.isNullOrEmpty()) return@systemInfo
            RichText.from(it.content).urlClick { url ->
                startActivity(intent<WebActivity> {
                    putExtras(WebActivity.params(url))
                })
                true
            }.into(binding.tvContent)
        }
    }

    override fun initListLayout(): View {
        return binding.root
    }

    /**
     * Both callbacks reload the recommended list and the rich-text block together.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun success(list: List<RecommendEntity>) {
        // setList replaces the adapter contents every time.
        adapter.setList(list)
    }
}
