/*
 * Fetches a paged, searchable drug list for the PatientDrugListContract view from one of two
 * endpoints chosen by type, and passes each page to view.success. The observer shares
 * compositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.entity.DrugListEntity
import com.draneria.cdmdx.doctor.home.patient.contract.PatientDrugListContract
import com.draneria.cdmdx.doctor.home.patient.model.PatientDrugListModel
import com.draneria.cdmdx.doctor.home.presenter.listObserver
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PatientDrugListPresenter : BaseMVPPresenter<PatientDrugListContract.View, PatientDrugListContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): PatientDrugListContract.Model = PatientDrugListModel()

    /** Hot drugs (type 1) or my common drugs (type 2), paged and searched, for the patient. */
    fun getDrugList(type: Int, limit: Int, page: Int, keyword: String?, patientId: String?, medicineType: Int?) {
        // Only type 1 selects the spu-list endpoint; 2 and any other value fall through to the
        // common list.
        val path = if (type == 1) "/shopstore/api/doctor/drugs/spu-list" else "/shopstore/doctor/drugs/common/list"
        RetrofitUtils.instance.get(path, listObserver<DrugListEntity>(view, compositeDisposable) { view.success(it) }) {
            put("limit", limit)
            put("page", page)
            // keyword, patientId and medicineType are handed to put even when null; RetrofitUtils
            // decides what a null does.
            put("keyword", keyword)
            put("patientId", patientId)
            put("medicineType", medicineType)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
