/*
 * MVP contract for the group-send history. The view receives the GroupHistoryEntity list in
 * success, and the model adds nothing to IBaseModel.
 */
package com.draneria.cdmdx.doctor.patient.contract

import com.draneria.cdmdx.doctor.patient.entity.GroupHistoryEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface GroupHistoryContract {
    interface View : IBaseView {
        fun success(list: MutableList<GroupHistoryEntity>)
    }

    interface Model : IBaseModel
}
