/*
 * MVP contract whose view gets card details as a CardInfoEntity, plus a no-argument callback after
 * a card update.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.CardInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface BankCardContract {
    interface View : IBaseView {
        fun success(entity: CardInfoEntity)
        fun updateSuccess()
    }

    interface Model : IBaseModel
}
