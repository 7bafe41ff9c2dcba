/*
 * Wires a SmartRefreshLayout and a RecyclerView, found by the ids rootRefresh and rootRecycler,
 * into a BaseMVPActivity, and closes the refresh and load-more animations when a request ends.
 * initView must run before rootRefresh or recyclerView is read, because their getters throw until
 * the lookups fill the backing fields. Concrete subclasses supply onRefresh and onLoadMore to
 * start their requests.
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

/** A screen around one refreshable list: initListLayout() holds the views rootRefresh and rootRecycler. */
abstract class BaseMVPListActivity<P : IBasePresenter, VB : ViewBinding> : BaseMVPActivity<P, VB>(),
    OnRefreshLoadMoreListener {
    /**
     * Null until initView runs, and also null if the layout lacks this id; the getter below then
     * throws.
     */
    private var _rootRefresh: SmartRefreshLayout? = null
    val rootRefresh: SmartRefreshLayout get() = _rootRefresh!!
    private var _recyclerView: RecyclerView? = null
    val recyclerView: RecyclerView get() = _recyclerView!!

    abstract fun initListLayout(): View?

    override fun initView(savedInstanceState: Bundle?) {
        // A null from initListLayout means the whole binding root is searched.
        val layout = initListLayout() ?: binding.root
        _rootRefresh = layout.findViewById(R.id.rootRefresh)
        _recyclerView = layout.findViewById(R.id.rootRecycler)
        // A layout manager already set, for example in XML, is kept.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(this)
        rootRefresh.setRefreshHeader(GlobalMVPBuilder.iSettingBaseFragment.setRefreshHeader(this))
        rootRefresh.setRefreshFooter(GlobalMVPBuilder.iSettingBaseFragment.setRefreshFooter(this))
        rootRefresh.setOnRefreshLoadMoreListener(this)
    }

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
