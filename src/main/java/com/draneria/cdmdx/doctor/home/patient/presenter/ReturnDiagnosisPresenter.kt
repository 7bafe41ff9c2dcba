/*
 * Loads the consultation return reasons from the dictionary and passes them to view.success. The
 * observer takes compositeDisposable, which detachView clears after the base detach.
 */
package com.draneria.cdmdx.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.dictionaryData
import com.draneria.cdmdx.doctor.home.patient.contract.ReturnDiagnosisContract
import com.draneria.cdmdx.doctor.home.patient.model.ReturnDiagnosisModel
import com.draneria.cdmdx.doctor.home.presenter.listObserver
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ReturnDiagnosisPresenter : BaseMVPPresenter<ReturnDiagnosisContract.View, ReturnDiagnosisContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): ReturnDiagnosisContract.Model = ReturnDiagnosisModel()

    /** The reasons for returning a consultation: dictionary group return_reason */
    fun reasonList() {
        // This goes through dictionaryData, not RetrofitUtils, so the group name is the only
        // input.
        dictionaryData("return_reason", listObserver<DictionaryEntity>(view, compositeDisposable) { view.success(it) })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
