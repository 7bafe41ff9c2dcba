/*
 * MVP contract for a view fed lists of SchedulingMonthEntity and an add confirmation.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.SchedulingMonthEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView
import java.text.ParseException

interface SchedulingContract {
    interface View : IBaseView {
        /**
         * Java callers see ParseException as a checked exception; Kotlin callers are not made to
         * catch it.
         */
        @Throws(ParseException::class)
        fun success(list: List<SchedulingMonthEntity>)

        fun addSuccess()
    }

    interface Model : IBaseModel
}
