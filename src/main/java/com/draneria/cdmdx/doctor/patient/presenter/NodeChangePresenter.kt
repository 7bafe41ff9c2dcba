/*
 * Pairs a NodeChangeContract view with a NodeChangeModel and makes no requests itself; on detach
 * it runs the base detach and then clears its CompositeDisposable.
 */
package com.draneria.cdmdx.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.patient.contract.NodeChangeContract
import com.draneria.cdmdx.doctor.patient.model.NodeChangeModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class NodeChangePresenter: BaseMVPPresenter<NodeChangeContract.View, NodeChangeContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel() = NodeChangeModel()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
