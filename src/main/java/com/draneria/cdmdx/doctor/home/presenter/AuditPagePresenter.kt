/*
 * Presenter for the audit page. It only creates its model and keeps a CompositeDisposable that is
 * cleared on detach, and it starts no requests itself.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.AuditPageContract
import com.draneria.cdmdx.doctor.home.model.AuditPageModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AuditPagePresenter : BaseMVPPresenter<AuditPageContract.View, AuditPageContract.Model>() {
    override fun createModel(): AuditPageContract.Model {
        return AuditPageModel()
    }

    private val compositeDisposable = CompositeDisposable()
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
