/*
 * MVP contract whose view receives a mutable list of DictionaryEntity from the base module; Model
 * is empty.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectPositionContract {
    interface View : IBaseView {
        fun success(list: MutableList<DictionaryEntity>)
    }

    interface Model : IBaseModel
}
