/*
 * Pairs a view interface, whose three callbacks carry a count, nothing, or a GroupHistoryEntity,
 * with a model interface adding nothing to IBaseModel.
 */
package com.draneria.cdmdx.doctor.patient.contract

import com.draneria.cdmdx.doctor.patient.entity.GroupHistoryEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface GroupSendContract {
    interface View : IBaseView {
        fun countSuccess(count: Int)
        fun success()
        fun historyDetailSuccess(entity: GroupHistoryEntity)
    }

    interface Model : IBaseModel
}
