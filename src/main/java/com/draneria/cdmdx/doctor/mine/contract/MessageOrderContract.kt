/*
 * MVP contract whose view is handed a mutable list of MessageEntity through list; the model
 * declares nothing.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MessageOrderContract {
    interface View : IBaseView {
        fun list(list: MutableList<MessageEntity>)
    }

    interface Model : IBaseModel
}
