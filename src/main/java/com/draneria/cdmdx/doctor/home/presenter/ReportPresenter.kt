/*
 * Presenter for the report screen that supplies ReportModel and clears its disposable container on
 * detach. It starts no requests here, so the container only fills if something else adds to it.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.ReportContract
import com.draneria.cdmdx.doctor.home.model.ReportModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ReportPresenter: BaseMVPPresenter<ReportContract.View, ReportContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): ReportContract.Model {
        return ReportModel()
    }

    override fun detachView(owner: LifecycleOwner){
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
