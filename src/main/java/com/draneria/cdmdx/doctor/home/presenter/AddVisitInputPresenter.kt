/*
 * Presenter for the visit input screen, which creates its model and clears an empty
 * CompositeDisposable on detach; it does not start any requests.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.AddVisitInputContract
import com.draneria.cdmdx.doctor.home.model.AddVisitInputModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddVisitInputPresenter :
    BaseMVPPresenter<AddVisitInputContract.View, AddVisitInputContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AddVisitInputContract.Model = AddVisitInputModel()

    /**
     * The base detach runs first, and then the subscription set is cleared.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
