/*
 * Supplies SpecialistSummaryModel as the model for the specialist summary screen, makes no
 * requests of its own, and clears its disposable container after the base class has detached the
 * view.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.SpecialistSummaryContract
import com.draneria.cdmdx.doctor.home.model.SpecialistSummaryModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistSummaryPresenter :
    BaseMVPPresenter<SpecialistSummaryContract.View, SpecialistSummaryContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): SpecialistSummaryContract.Model = SpecialistSummaryModel()
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
