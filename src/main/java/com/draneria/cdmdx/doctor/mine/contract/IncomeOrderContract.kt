/*
 * MVP contract whose view receives a single OrderIdEntity through orderSuccess; Model adds no
 * members.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.OrderIdEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface IncomeOrderContract {
    interface View : IBaseView {
        fun orderSuccess(entity: OrderIdEntity)
    }

    interface Model : IBaseModel
}
