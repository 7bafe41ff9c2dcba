/*
 * Connects the WeChat binding contract's view to a WeChatBindingModel through the base MVP
 * presenter, and keeps a CompositeDisposable that is cleared on detach.
 */
package com.draneria.cdmdx.doctor.login.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.login.contract.WeChatBindingContract
import com.draneria.cdmdx.doctor.login.model.WeChatBindingModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WeChatBindingPresenter : BaseMVPPresenter<WeChatBindingContract.View, WeChatBindingContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): WeChatBindingContract.Model {
        return WeChatBindingModel()
    }

    /**
     * Base detach runs first, then pending disposables are cleared.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
