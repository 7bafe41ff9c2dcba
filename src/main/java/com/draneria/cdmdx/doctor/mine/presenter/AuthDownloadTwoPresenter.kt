/*
 * Same shape as the other download presenter. createModel returns an AuthDownloadTwoModel for the
 * base presenter, and detachView calls the base detach before clearing the private
 * CompositeDisposable.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.mine.contract.AuthDownloadTwoContract
import com.draneria.cdmdx.doctor.mine.model.AuthDownloadTwoModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AuthDownloadTwoPresenter : BaseMVPPresenter<AuthDownloadTwoContract.View,AuthDownloadTwoContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): AuthDownloadTwoContract.Model {
        return AuthDownloadTwoModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
