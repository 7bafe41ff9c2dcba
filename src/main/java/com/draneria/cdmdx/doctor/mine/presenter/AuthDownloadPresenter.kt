/*
 * Supplies an AuthDownloadModel to the base MVP presenter. On detach it runs the base detach and
 * then clears its CompositeDisposable, disposing anything added to it.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.mine.contract.AuthDownloadContract
import com.draneria.cdmdx.doctor.mine.model.AuthDownloadModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AuthDownloadPresenter : BaseMVPPresenter<AuthDownloadContract.View,AuthDownloadContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): AuthDownloadContract.Model {
        return AuthDownloadModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
