/*
 * Does for a fragment what the list activity does: the views are looked up in the fragment's own
 * root view, and every context comes from that view. initView must run before rootRefresh or
 * recyclerView is read, since their getters throw until then. After afterNetwork both animations
 * close as success, and after onFailed both close as failure.
 */
package com.draneria.mvp

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draneria.mvp.base.IBasePresenter
import com.draneria.mvp.holder.GlobalMVPBuilder

/** BaseMVPFragment around one refreshable list: the layout holds the views rootRefresh and rootRecycler. */
abstract class BaseMVPListFragment<P : IBasePresenter, VB : ViewBinding> : BaseMVPFragment<P, VB>(),
    OnRefreshLoadMoreListener {
    private var _rootRefresh: SmartRefreshLayout? = null
    val rootRefresh: SmartRefreshLayout get() = _rootRefresh!!
    private var _recyclerView: RecyclerView? = null
    val recyclerView: RecyclerView get() = _recyclerView!!

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _rootRefresh = view.findViewById(R.id.rootRefresh)
        _recyclerView = view.findViewById(R.id.rootRecycler)
        // Only a missing layout manager is replaced, here with a vertical LinearLayoutManager.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(view.context)
        rootRefresh.setRefreshHeader(GlobalMVPBuilder.iSettingBaseFragment.setRefreshHeader(view.context))
        rootRefresh.setRefreshFooter(GlobalMVPBuilder.iSettingBaseFragment.setRefreshFooter(view.context))
        rootRefresh.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Both ends are finished because one callback serves a pull-to-refresh and a load-more alike.
     */
    override fun afterNetwork() {
        super.afterNetwork()
        rootRefresh.finishLoadMore(true)
        rootRefresh.finishRefresh(true)
    }

    override fun onFailed(errorMsg: String?) {
        super.onFailed(errorMsg)
        rootRefresh.finishLoadMore(false)
        rootRefresh.finishRefresh(false)
    }
}
