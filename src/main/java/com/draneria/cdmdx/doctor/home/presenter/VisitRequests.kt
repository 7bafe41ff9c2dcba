/*
 * Suspend requests for AddVisitPresenter. The numbered ones save, delete or cancel a follow-up
 * order, or save a plan; each awaits its post, ignores the String? answer, then calls
 * presenter.view.success. A failed await throws and skips that call. They extend CoroutineScope so
 * that Post can be called on it.
 */
package com.draneria.cdmdx.doctor.home.presenter

import com.alibaba.fastjson.JSONObject
import com.drake.net.Post
import com.draneria.cdmdx.doctor.home.entity.DocFollowupPlanDto
import com.draneria.cdmdx.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.cdmdx.doctor.home.entity.VisitOrderDetailEntity
import com.draneria.cdmdx.doctor.patient_export.entity.PatientInfoEntity
import kotlinx.coroutines.CoroutineScope

/** Requests of AddVisitPresenter: follow-up orders (save, delete, cancel) and plans (read, save). */
internal suspend fun CoroutineScope.detailRequest(isTemplate: Boolean, presenter: AddVisitPresenter, id: String, queryType: Int) =
    addVisitDetailTask(presenter, isTemplate, id, queryType)

/** Starts a follow-up order for each patient, or (with an id) changes the order. */
internal suspend fun CoroutineScope.saveOrderRequest(
    entity: VisitOrderDetailEntity, isChange: Boolean, patients: List<PatientInfoEntity>, presenter: AddVisitPresenter
) {
    // A new order is sent with an empty id, while a change keeps the entity's id; patients
    // replaces the entity's own list. For example, isChange false with id "42" sends id "". The
    // fastjson round trip turns the copy into a JSONObject before it is written as the body.
    val body = JSONObject.parseObject(JSONObject.toJSONString(entity.copy(id = if (isChange) entity.id else "", patients = patients.toMutableList())))
    Post<String?>("/interview/doctor/itv/order/save") {
        json(body.toJSONString())
    }.await()
    presenter.view.success()
}

internal suspend fun CoroutineScope.deleteOrderRequest(id: String, presenter: AddVisitPresenter) {
    Post<String?>("/interview/doctor/itv/order/delete/$id").await()
    presenter.view.success()
}

internal suspend fun CoroutineScope.cancelOrderRequest(id: String, presenter: AddVisitPresenter) {
    Post<String?>("/interview/doctor/itv/order/cancel/$id").await()
    presenter.view.success()
}

/** Creates or updates one of my follow-up plans. */
internal suspend fun CoroutineScope.saveRequest(entity: DocFollowupPlanInfoVo, presenter: AddVisitPresenter) {
    // Only id, title, followupTypeName and taskGroups are carried into the DTO, so no other field
    // of entity is sent.
    val dto = DocFollowupPlanDto(entity.id, entity.title, entity.followupTypeName, entity.taskGroups)
    Post<String?>("/interview/doctor/itv/plan/edit", block = SaveBodyBuilder(dto)).await()
    presenter.view.success()
}
