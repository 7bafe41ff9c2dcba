/*
 * Shows the user's draft articles as a paged list loaded through presenter.getMineArticle, with a
 * page size of 10 and a page counter that starts at 1. Tapping a row or its edit button opens
 * ArticlePublishActivity with the article id through editLaunch, and an OK result reloads the list
 * from page 1. The delete button asks for confirmation first, then calls presenter.deleteArticle,
 * and deleteSuccess reloads from page 1. success reads page to decide whether results replace the
 * list or are appended, so page must be set before every loadData call.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.afollestad.materialdialogs.MaterialDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.base.utils.finish
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.ArticleDraftContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityArticleDraftBinding
import com.draneria.cdmdx.doctor.home.entity.ArticleEntity
import com.draneria.cdmdx.doctor.home.presenter.ArticleDraftPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.ArticleDraftAdapter
import com.draneria.mvp.BaseMVPListActivity

class ArticleDraftActivity :
    BaseMVPListActivity<ArticleDraftPresenter, ActivityArticleDraftBinding>(),
    ArticleDraftContract.View {

    /**
     * The launcher is created as a property so that it is registered before the activity starts.
     * Only RESULT_OK triggers a reload, so a cancelled edit leaves the list as it is.
     */
    private val editLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == RESULT_OK){
                page = 1
                loadData()
            }
        }

    /**
     * limit is the page size sent with every request, and page is a 1-based counter that success
     * also reads.
     */
    private val limit = 10
    private var page = 1

    private val adapter by lazy {
        ArticleDraftAdapter()
    }

    override fun obtainData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleName(getString(R.string.home_draft_article))

        // The adapter is attached before the first request, so the first results have a list to
        // fill.
        initAdapter()
        loadData()
    }

    override fun initListLayout(): View {
        return binding.root
    }

    private fun initAdapter() {
        // Only these two child views send child-click events; taps anywhere else on a row go to
        // the item click listener below.
        adapter.addChildClickViewIds(R.id.itemIvbEdit, R.id.itemIvbDelete)
        recyclerView.adapter = adapter

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ArticleEntity
            when (view.id) {
                R.id.itemIvbEdit -> {
                    editLaunch.launch(intent<ArticlePublishActivity> {
                        // A null id is sent as an empty string.
                        putExtras(ArticlePublishActivity.getParams(item.id ?: ""))
                    })
                }
                R.id.itemIvbDelete -> {
                    MaterialDialog(activity).show {
                        title(text = "删除")
                        message(text = "删除后不可恢复，确定要删除该数据？")
                        positiveButton(text = "确认") {
                            // The item is removed only after the user confirms; the list is
                            // refreshed in deleteSuccess, not here.
                            delete(item.id ?: "")
                            it.dismiss()
                        }
                        negativeButton(text = "取消") {
                            it.dismiss()
                        }
                    }
                }
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ArticleEntity
            editLaunch.launch(intent<ArticlePublishActivity> {
                putExtras(ArticlePublishActivity.getParams(item.id ?: ""))
            })
        }
    }

    private fun loadData() {
        presenter.getMineArticle(limit, page)
    }

    private fun delete(id: String) {
        presenter.deleteArticle(id)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is raised before loading: for example, after pages 1 and 2 are shown, page
        // becomes 3 and those results are appended.
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<ArticleEntity>) {
        finish(
            rootRefresh,
            list,
            adapter
        )

        // With page 1 the adapter contents are replaced, and with page 2 or higher the new items
        // are added to the end.
        if (page > 1) adapter.addData(list) else adapter.setList(list)
    }

    override fun deleteSuccess() {
        // Reloading from page 1 replaces all pages appended so far, so the deleted item no longer
        // appears.
        page = 1
        loadData()
    }
}
