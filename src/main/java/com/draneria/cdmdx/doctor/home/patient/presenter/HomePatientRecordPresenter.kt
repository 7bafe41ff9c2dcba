/*
 * Pages through a patient's consultation records for the HomePatientRecordContract view and hands
 * each page to view.success. The observer shares compositeDisposable, which detachView clears
 * after the base detach.
 */
package com.draneria.cdmdx.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.patient.contract.HomePatientRecordContract
import com.draneria.cdmdx.doctor.home.patient.model.HomePatientRecordModel
import com.draneria.cdmdx.doctor.home.presenter.listObserver
import com.draneria.cdmdx.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class HomePatientRecordPresenter : BaseMVPPresenter<HomePatientRecordContract.View, HomePatientRecordContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): HomePatientRecordContract.Model = HomePatientRecordModel()

    /** The patient's consultations, paged. */
    fun patientRecord(page: Int, patientId: String) {
        RetrofitUtils.instance.get("/hospital/doctor/con/order/getPatientConRecord",
            listObserver<RecordEntity>(view, compositeDisposable) { view.success(it) }) {
            // The page size is fixed at 10, and page is passed on unchanged, so the caller keeps
            // track of which page comes next.
            put("limit", 10)
            put("page", page)
            put("patientId", patientId)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
