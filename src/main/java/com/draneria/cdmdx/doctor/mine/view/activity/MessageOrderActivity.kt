/*
 * Shows order messages as a paged list. Pull-to-refresh resets page to 1 and load-more increments
 * it; both then ask the presenter for that page through loadData. The presenter answers through
 * list(), which replaces or appends adapter data depending on the current page. Tapping an item
 * whose moduleType is 2 opens the consultation route.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.cdmdx.doctor.mine.contract.MessageOrderContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityMessageOrderBinding
import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.cdmdx.doctor.mine.presenter.MessageOrderPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.AdapterMessageDetailOrder
import com.draneria.mvp.BaseMVPListActivity

/**
 * 订单消息
 */
class MessageOrderActivity : BaseMVPListActivity<MessageOrderPresenter, ActivityMessageOrderBinding>(),
    MessageOrderContract.View {

    private val adapter by lazy { AdapterMessageDetailOrder() }

    /**
     * Current 1-based page. list() reads it when the response arrives to decide whether to replace
     * or append.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleName = "订单消息"
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MessageEntity
            if (item.moduleType == 2) {
                ARouter.getInstance().build("/home/consultationActivity").navigation()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    private fun loadData() {
        presenter.getOrderMessageList(page, this)
    }

    override fun initListLayout(): View = binding.root

    override fun list(list: MutableList<MessageEntity>) {
        // Receives a copy of the page and the adapter before the adapter data is updated below.
        rootRefresh.finish(list.toMutableList(), adapter)
        // Page 1 replaces everything shown, for example after a refresh; page 2 and later are
        // appended after the existing items.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }
}
