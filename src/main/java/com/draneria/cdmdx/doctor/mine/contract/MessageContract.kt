/*
 * MVP contract whose view gets a mutable list of MessageEntity, plus a no-argument statusSuccess
 * callback once a status change completes.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MessageContract {
    interface View : IBaseView {
        fun success(list: MutableList<MessageEntity>)
        fun statusSuccess()
    }

    interface Model : IBaseModel
}
