/*
 * Shows a paged list of evaluations, with a satisfaction figure and a total count, and lets the
 * user reply to any row. The presenter fetches pages and reports them through the two success
 * callbacks. The page counter goes up on load-more and goes back to 1 on refresh or after a reply.
 * Its value decides whether a result replaces the list or is added to it.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.finish
import com.draneria.base.utils.getEmptyView
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.CommentsContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityCommentsBinding
import com.draneria.cdmdx.doctor.mine.entity.EvaluationListEntity
import com.draneria.cdmdx.doctor.mine.presenter.CommentsPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.CommentsAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CommentsActivity : BaseMVPListActivity<CommentsPresenter, ActivityCommentsBinding>(),
    CommentsContract.View {

    /**
     * Page number sent to the presenter. It starts at 1, and success(list) reads it to choose
     * between replacing and appending.
     */
    private var page = 1
    private val adapter: CommentsAdapter by lazy { CommentsAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.mine_comments))
        binding.tvSatisfaction.text =
            String.format(
                getString(R.string.mine_evaluate_value),
                SPUtil.getUserInfoEntity()?.goodRate
            )
        initAdapter()
    }


    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        adapter.setEmptyView(getEmptyView(recyclerView))
        adapter.addChildClickViewIds(R.id.itemTvReply)
        recyclerView.adapter = adapter
        // Only taps on itemTvReply are handled. The dialog sends the typed text with that row's id
        // to presenter.addReply, or an empty id when the row's id is null.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.itemTvReply -> {
                    val entity = (adapter.getItem(position) as EvaluationListEntity)
                    MaterialDialog(this).show {
                        title(text = "回复评论")
                        input { _, text ->
                            presenter.addReply(text.toString(), entity.id ?: "")
                        }
                        positiveButton(text = "确定")
                        negativeButton {
                            it.dismiss()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun loadData() {
        presenter.evaluationList(page)
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter goes up before loading, so the matching success(list) sees page > 1 and
        // appends. For example, page 1 becomes 2.
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(count: Int) {
        // The total count arrives apart from the list and is shown in full-width parentheses, so
        // 12 becomes （12）.
        binding.tvTotal.text = "（$count）"
    }

    override fun success(list: List<EvaluationListEntity>) {
        rootRefresh.finish(list, adapter)
        // Page 1 replaces the adapter contents on the first load, on refresh and after a reply.
        // Later pages are appended.
        if (page > 1) {
            adapter.addData(list)
        }else{
            adapter.setList(list)
        }
    }

    override fun addSuccess() {
        // After a reply is stored, the whole list is fetched again from the first page and
        // replaced.
        page = 1
        loadData()
    }
}
