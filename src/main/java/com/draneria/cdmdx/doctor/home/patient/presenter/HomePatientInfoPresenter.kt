/*
 * Loads and edits the patient card of a consultation order for the HomePatientInfoContract view.
 * Each request goes through RetrofitUtils with an observer built from the view and the shared
 * compositeDisposable, and the observer's block hands the result to the view. The two edits,
 * changeGroup and changeNode, pass no card back. On success they ask for the card again with
 * getApiConCardDetail, so the view is refreshed through view.success. detachView clears the
 * disposable after the base detach.
 */
package com.draneria.cdmdx.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.entity.HomePatientInfoEntity
import com.draneria.cdmdx.doctor.home.patient.contract.HomePatientInfoContract
import com.draneria.cdmdx.doctor.home.patient.model.HomePatientInfoModel
import com.draneria.cdmdx.doctor.home.presenter.entityObserver
import com.draneria.cdmdx.doctor.home.presenter.homeObserver
import com.draneria.cdmdx.doctor.home.presenter.listObserver
import com.draneria.cdmdx.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class HomePatientInfoPresenter : BaseMVPPresenter<HomePatientInfoContract.View, HomePatientInfoContract.Model>() {
    /**
     * Passed to every observer built here and cleared in detachView. CompositeDisposable.clear
     * disposes what it holds, and the container can still take new ones afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): HomePatientInfoContract.Model = HomePatientInfoModel()

    /** The patient card of a consultation order. */
    fun getApiConCardDetail(orderId: String) {
        RetrofitUtils.instance.get("/hospital/doctor/con/order/getApiConCardDetail",
            entityObserver<HomePatientInfoEntity>(view, compositeDisposable) { view.success(it) }) {
            put("orderId", orderId)
        }
    }

    /** The two latest consultations of the patient. */
    fun patientRecord(patientId: String) {
        RetrofitUtils.instance.get("/hospital/doctor/con/order/getPatientConRecord",
            listObserver<RecordEntity>(view, compositeDisposable) { view.recordSuccess(it) }) {
            // With limit 2 and page 1, only the first two records of the list the server returns
            // come back.
            put("limit", 2)
            put("page", 1)
            put("patientId", patientId)
        }
    }

    fun changeGroup(groupIds: String, patientId: String, orderId: String) {
        RetrofitUtils.instance.post("/hospital/doctor/group/updatePatientGroup",
            homeObserver(view, compositeDisposable) { getApiConCardDetail(orderId) }) {
            put("groupIds", groupIds)
            put("patientId", patientId)
        }
    }

    fun changeNode(patientId: String, remark: String, orderId: String) {
        RetrofitUtils.instance.post("/hospital/doctor/patient/updateRemark",
            homeObserver(view, compositeDisposable) { getApiConCardDetail(orderId) }) {
            put("remark", remark)
            put("patientId", patientId)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
