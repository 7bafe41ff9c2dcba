/*
 * Presenter for the add-drugs list view that builds an AddDrugsListModel as its model and keeps a
 * CompositeDisposable, which detachView clears after the base class has run its own detach.
 */
package com.draneria.cdmdx.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.patient.contract.AddDrugsListContract
import com.draneria.cdmdx.doctor.home.patient.model.AddDrugsListModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddDrugsListPresenter : BaseMVPPresenter<AddDrugsListContract.View, AddDrugsListContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AddDrugsListContract.Model {
        return AddDrugsListModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }


}
