/*
 * Requests one page of a patient's orders, filtered by status, and passes the resulting list to
 * the view. getVisitOrder builds the query inside a loadNetwork block given the caller's lifecycle
 * owner, awaits the GET, and reports the result only when the body code is 200.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.VisitOrderContract
import com.draneria.cdmdx.doctor.home.model.VisitOrderModel
import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VisitOrderPresenter : BaseMVPPresenter<VisitOrderContract.View, VisitOrderContract.Model>() {
    override fun createModel(): VisitOrderContract.Model = VisitOrderModel()
    private val compositeDisposable = CompositeDisposable()

    fun getVisitOrder(
        patientId: String,
        page: Int,
        type: Int,
        lifecycleOwner: LifecycleOwner
    ) {
        loadNetwork(lifecycleOwner) {
            // The page size is fixed at 10, and the type argument is sent as the status filter.
            val response = Get<BaseNetListEntity<DocOrderListVo>>("/interview/doctor/itv/order/page") {
                setQuery("page", page)
                setQuery("patientId", patientId)
                setQuery("limit", 10)
                setQuery("status", type)
            }.await()
            if (response.code == 200) {
                // If data or its list is null, the view gets an empty list, so an empty page still
                // reaches success.
                view.success(response.data?.list ?: emptyList())
            }
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
