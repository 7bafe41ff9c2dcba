/*
 * MVP contract whose view is handed one IncomeEntity through incomeSuccess; the model stays empty.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.IncomeEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface IncomeContract {
    interface View : IBaseView {
        fun incomeSuccess(entity: IncomeEntity)
    }

    interface Model : IBaseModel
}
