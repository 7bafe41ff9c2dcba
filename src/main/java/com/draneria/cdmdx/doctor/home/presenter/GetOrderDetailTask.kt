/*
 * Fetches one visit order by id on the IO dispatcher and passes it to the presenter's view once
 * the request completes.
 */
package com.draneria.cdmdx.doctor.home.presenter

import com.drake.net.internal.NetDeferred
import com.draneria.cdmdx.doctor.home.entity.VisitOrderDetailEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.getOrderDetailTask(
    presenter: AddVisitPresenter,
    id: String
) {
    // The id becomes the last path segment, e.g. id 42 gives /interview/doctor/itv/order/info/42.
    val path = "/interview/doctor/itv/order/info/$id"
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getOrderDetailRequest<VisitOrderDetailEntity>(path, null, null)
    })
    val result = deferred.await()
    presenter.view.visitOrderSuccess(result)
}
