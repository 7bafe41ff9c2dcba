/*
 * The view gets plan detail, status dictionary entries, a picker request by position, task group
 * changes and task type names. All five repeat the names and signatures of AddVisitContract.View
 * methods, and the model is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.base.entity.NetDictionaryEntity
import com.draneria.cdmdx.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddVisitLibraryContract {

    interface View : IBaseView {
        fun detailSuccess(entity: DocFollowupPlanInfoVo)
        fun followupStatus(list: MutableList<NetDictionaryEntity>)
        fun showVisitTypePicker(position: Int)
        fun changeVisitTaskList(list: List<DocFollowupPlanInfoVo.TaskGroup>)
        fun successVisitTaskType(list: List<String>)
    }

    interface Model : IBaseModel {

    }
}
