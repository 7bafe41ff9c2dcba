/*
 * Loads one page of expert orders for the doctor's specialist list and passes the rows to the
 * view. getSpecialistList builds a GET request with page, a fixed limit, a mapped status and an
 * optional conId, waits for the parsed response inside loadNetwork tied to the caller's
 * LifecycleOwner, and then calls onSpecialistList. On detach, the base class detaches first and
 * then the disposable container is cleared.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.SpecialistContract
import com.draneria.cdmdx.doctor.home.entity.SpecialistDto
import com.draneria.cdmdx.doctor.home.model.SpecialistModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistPresenter : BaseMVPPresenter<SpecialistContract.View, SpecialistContract.Model>(
) {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): SpecialistContract.Model = SpecialistModel()
    fun getSpecialistList(
        owner: LifecycleOwner,
        page: Int,
        status: Int,
        conId: String? = null
    ) {
        loadNetwork(owner) {
            // Each call asks for one page of at most 10 rows; for example, status 3 is sent as 2,
            // and status 0 passes null.
            val entity = Get<BaseNetListEntity<SpecialistDto>>("/hospital/doctor/expert/order/getDocExpertOrderList") {
                setQuery("page", page)
                setQuery("limit", 10)
                // Status 0 means "all"; other values are shifted down by one for the server.
                setQuery("status", if (status == 0) null else status - 1)
                // An empty conId is treated like null, so no conId parameter is added.
                if (!conId.isNullOrEmpty()) {
                    setQuery("conId", conId)
                }
            }.await()
            // A missing data object or list becomes an empty list, so the view is always called
            // with a list.
            view.onSpecialistList(entity.data?.list ?: emptyList())
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
