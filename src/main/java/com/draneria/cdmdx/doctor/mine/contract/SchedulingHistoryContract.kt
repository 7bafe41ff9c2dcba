/*
 * MVP contract whose view receives a list of SchedulingWeekEntity through success; Model adds no
 * members.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.SchedulingWeekEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SchedulingHistoryContract {
    interface View : IBaseView {
        fun success(list: List<SchedulingWeekEntity>)
    }

    interface Model : IBaseModel
}
