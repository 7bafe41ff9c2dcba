/*
 * Binds the SzxxInfoItemContract view to a SzxxInfoItemModel and clears its CompositeDisposable on
 * detach; it issues no requests itself.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.cdmdx.doctor.home.contract.SzxxInfoItemContract
import com.draneria.cdmdx.doctor.home.model.SzxxInfoItemModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class SzxxInfoItemPresenter : BaseMVPPresenter<SzxxInfoItemContract.View, SzxxInfoItemContract.Model>(){
    /**
     * Nothing is added to this container here, so the clear in detachView disposes nothing.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SzxxInfoItemContract.Model = SzxxInfoItemModel()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
