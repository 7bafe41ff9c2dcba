/*
 * Requests the doctor's consultation orders page by page, optionally filtered by status, and
 * passes the parsed ConsultationEntity list to view.success. The subscription lives in
 * compositeDisposable until detachView clears it.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.ConsultationListContract
import com.draneria.cdmdx.doctor.home.entity.ConsultationEntity
import com.draneria.cdmdx.doctor.home.model.ConsultationListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ConsultationListPresenter : BaseMVPPresenter<ConsultationListContract.View, ConsultationListContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): ConsultationListContract.Model = ConsultationListModel()

    /** status null = all orders */
    fun list(limit: Int, page: Int, status: Int?) {
        RetrofitUtils.instance.get("/hospital/doctor/con/order/getDocConOrderList",
            listObserver<ConsultationEntity>(view, compositeDisposable) { view.success(it) }) {
            put("limit", limit)
            put("page", page)
            // status is put even when it is null. How a null value is sent is left to
            // RetrofitUtils.
            put("status", status)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
