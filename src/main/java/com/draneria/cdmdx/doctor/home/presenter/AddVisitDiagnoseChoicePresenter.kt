/*
 * Presenter for the diagnosis choice screen, which only supplies its model and clears its
 * CompositeDisposable when the view detaches; no requests are made here.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.AddVisitDiagnoseChoiceContract
import com.draneria.cdmdx.doctor.home.model.AddVisitDiagnoseChoiceModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddVisitDiagnoseChoicePresenter :
    BaseMVPPresenter<AddVisitDiagnoseChoiceContract.View, AddVisitDiagnoseChoiceContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AddVisitDiagnoseChoiceContract.Model =
        AddVisitDiagnoseChoiceModel()

    /**
     * The disposable set is cleared after the base detach, although nothing is ever added to it
     * here.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
