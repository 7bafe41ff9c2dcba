/*
 * The view receives a card entity and, after sharing, an Int type; the model declares nothing.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home_export.entity.CardEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface BusinessCardContract {

    interface View : IBaseView {

        fun success(entity: CardEntity)
        fun shareSuccess(type:Int)
    }

    interface Model : IBaseModel
}
