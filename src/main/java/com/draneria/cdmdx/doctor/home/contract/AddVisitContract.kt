/*
 * Declares the callbacks a presenter uses to give a visit screen follow-up plan, consultation,
 * chat, order and status dictionary data, plus task group and task type updates and a
 * parameterless success notice; the model adds nothing to IBaseModel.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.base.entity.NetDictionaryEntity
import com.draneria.cdmdx.doctor.home.entity.DocConsultationInfoVo
import com.draneria.cdmdx.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.cdmdx.doctor.home.entity.VisitOrderDetailEntity
import com.draneria.cdmdx.doctor.home_export.entity.VisitChatEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddVisitContract {

    interface View : IBaseView {

        fun detailSuccess(entity: DocFollowupPlanInfoVo)
        /**
         * The Int conType comes alongside the consultation entity; its allowed values are not
         * defined in this contract.
         */
        fun diagnoseSuccess(conType: Int, entity: DocConsultationInfoVo)
        fun visitChatSuccess(entity: VisitChatEntity)
        fun visitOrderSuccess(entity: VisitOrderDetailEntity)
        fun success()
        fun followupStatus(list: MutableList<NetDictionaryEntity>)
        /**
         * Only a position is passed, so no picker options come with this call.
         */
        fun showVisitTypePicker(position: Int)
        fun changeVisitTaskList(list: List<DocFollowupPlanInfoVo.TaskGroup>)
        fun successVisitTaskType(list: List<String>)
    }

    interface Model : IBaseModel {

    }
}
