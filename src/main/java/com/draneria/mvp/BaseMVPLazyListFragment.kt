/*
 * Adds a pull-to-refresh list to the lazy fragment. initView finds the refresh layout and the
 * recycler in the inflated view, installs the header and footer, and registers the fragment as the
 * refresh and load-more listener. After each network call both refresh states are finished: as
 * succeeded after afterNetwork and as failed after onFailed.
 */
package com.draneria.mvp

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draneria.mvp.base.IBasePresenter
import com.draneria.mvp.holder.GlobalMVPBuilder
import com.draneria.mvp.holder.ISettingBaseFragment

abstract class BaseMVPLazyListFragment<P : IBasePresenter, VB : ViewBinding> :
    BaseMVPLazyFragment<P, VB>(),
    OnRefreshLoadMoreListener {
    /**
     * Read once when the fragment is constructed, so the global builder must be set up before
     * then; onFailed reads the global settings directly instead.
     */
    private val iSettingBaseFragment: ISettingBaseFragment = GlobalMVPBuilder.iSettingBaseFragment
    private var _rootRefresh: SmartRefreshLayout? = null
    val rootRefresh: SmartRefreshLayout get() = _rootRefresh!!

    private var _recyclerView: RecyclerView? = null
    val recyclerView: RecyclerView get() = _recyclerView!!

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The layout must contain views with ids rootRefresh and rootRecycler. A missing id leaves
        // the field null, and the getter throws on first use. Subclasses that override initView
        // must call this method to set both fields.
        _rootRefresh = view.findViewById(R.id.rootRefresh)
        _recyclerView = view.findViewById(R.id.rootRecycler)

        rootRefresh.apply {
            rootRefresh(this)
            setOnRefreshLoadMoreListener(this@BaseMVPLazyListFragment)
        }
    }

    /*设置刷新头部和底部*/
    open fun rootRefresh(rootRefresh: SmartRefreshLayout) {
        // Header and footer are skipped when the fragment has no context. By default both come
        // from the global settings, and subclasses can override either factory.
        context?.also {
            rootRefresh.setRefreshHeader(setRefreshHeader(it))
            rootRefresh.setRefreshFooter(setRefreshFooter(it))
        }
    }

    open fun setRefreshHeader(context: Context): RefreshHeader {
        return iSettingBaseFragment.setRefreshHeader(context)
    }

    open fun setRefreshFooter(context: Context): RefreshFooter {
        return iSettingBaseFragment.setRefreshFooter(context)
    }

    override fun afterNetwork() {
        super.afterNetwork()
        // Both states are finished whichever gesture started the call. super runs first and
        // dismisses the loading dialog.
        rootRefresh.finishLoadMore(true)
        rootRefresh.finishRefresh(true)
    }

    /**
     * This closes the loading dialog and repeats the toast rules instead of calling super, then
     * ends both the refresh and the load-more state as failed.
     */
    override fun onFailed(errorMsg: String?) {
        dismissLoading()
        if (GlobalMVPBuilder.iSettingBaseFragment.isErrorToast()) {
            try {
                val toastClass = Class.forName("com.blankj.utilcode.util.ToastUtils")
                if (!errorMsg.isNullOrEmpty()) {
                    if (errorMsg.length <= 12) {
                        toastClass.getMethod("showShort", CharSequence::class.java)
                            .invoke(null, errorMsg)
                    } else {
                        toastClass.getMethod("showLong", CharSequence::class.java)
                            .invoke(null, errorMsg)
                    }
                    Log.e("NetworkLogError", errorMsg)
                }

            } catch (e: Exception) {
                if (!errorMsg.isNullOrEmpty()) {
                    if (errorMsg.length <= 12) {
                        Toast.makeText(hostActivity, errorMsg, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(hostActivity, errorMsg, Toast.LENGTH_LONG).show()
                    }
                    Log.e("NetworkLogError", errorMsg)
                }
            }
        }
        rootRefresh.finishLoadMore(false)
        rootRefresh.finishRefresh(false)
    }
}
