/*
 * MVP contract: success hands the view a mutable list of OrderEntity, even though its parameter is
 * named entity.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.OrderEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface IncomeDetailContract {
    interface View : IBaseView {
        fun success(entity: MutableList<OrderEntity>)
    }

    interface Model : IBaseModel
}
