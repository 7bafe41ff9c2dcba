/*
 * Loads one page of visit patients, twenty per page, and hands the list to the view. The request
 * runs inside loadNetwork with the caller's lifecycle owner, and detachView runs the base detach
 * before clearing the disposable container.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.VisitPatientListContract
import com.draneria.cdmdx.doctor.home.entity.VisitPatientEntity
import com.draneria.cdmdx.doctor.home.model.VisitPatientListModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VisitPatientListPresenter : BaseMVPPresenter<VisitPatientListContract.View, VisitPatientListContract.Model>() {
    override fun createModel(): VisitPatientListContract.Model = VisitPatientListModel()
    private val compositeDisposable = CompositeDisposable()

    fun getPatientList(page: Int, owner: LifecycleOwner) {

        loadNetwork(owner) {
            val response = Get<BaseNetListEntity<VisitPatientEntity>>("/interview/doctor/itv/RelConRecord/patientPage") {
                setQuery("page", page)
                setQuery("limit", 20)
            }.await()
            // The response code is not checked here, so any awaited response is forwarded, and a
            // null data or list becomes an empty list.
            view.success(response.data?.list ?: emptyList())
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
