/*
 * MVP contract: the view receives a mutable list of HelpEntity, and the model adds nothing to
 * IBaseModel.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.HelpEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AboutContract {
    interface View : IBaseView {
        fun success(list: MutableList<HelpEntity>)
    }

    interface Model : IBaseModel
}
