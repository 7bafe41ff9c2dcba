/*
 * Supplies WesternTemplateModel as the model for the base MVP presenter and makes no requests of
 * its own. On detach it runs the base detach first and then clears its own disposable container.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.WesternTemplateContract
import com.draneria.cdmdx.doctor.home.model.WesternTemplateModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WesternTemplatePresenter : BaseMVPPresenter<WesternTemplateContract.View, WesternTemplateContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): WesternTemplateContract.Model {
        return WesternTemplateModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
