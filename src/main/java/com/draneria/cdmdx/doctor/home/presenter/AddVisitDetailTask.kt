/*
 * Loads one follow-up plan by id and queryType on the IO dispatcher. It copies the plan's
 * follow-up type name onto each task group, clears the id for templates, and hands the plan to the
 * presenter's view.
 */
package com.draneria.cdmdx.doctor.home.presenter

import com.drake.net.internal.NetDeferred
import com.draneria.cdmdx.doctor.home.entity.DocFollowupPlanInfoVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.addVisitDetailTask(
    presenter: AddVisitPresenter,
    isTemplate: Boolean,
    id: String,
    queryType: Int
) {
    // With SupervisorJob as the parent instead of the calling scope's job, a request failure is
    // thrown only from await, and cancelling the scope does not cancel the request.
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getDetailRequest<DocFollowupPlanInfoVo>(
            "/interview/doctor/itv/plan/info",
            null,
            DetailQueryBuilder(id, queryType)
        )
    })
    val result = deferred.await()
    // Each task group receives the plan-level followupTypeName, so a view can show it per group.
    result.taskGroups.forEach {
        it.followupTypeName = result.followupTypeName
    }
    // A template is saved as a new plan, so it must not keep the source id
    if(isTemplate){
        result.id = ""
    }
    presenter.view.detailSuccess(result)
}
