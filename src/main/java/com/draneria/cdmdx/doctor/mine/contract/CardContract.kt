/*
 * MVP contract whose view receives a CardEntity from the home_export module, and an Int type
 * through shareSuccess.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.home_export.entity.CardEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface CardContract {
    interface View : IBaseView {
        fun success(entity: CardEntity)
        fun shareSuccess(type: Int)
    }

    interface Model : IBaseModel
}
