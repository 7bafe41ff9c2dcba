/*
 * Declares the view callbacks for a screen that gets drug type lists in two parts, one read-only
 * (left) and one mutable (right); the model is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.DrugTypeEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddCommonDrugsContract {

    interface View : IBaseView {

        fun leftSuccess(list: List<DrugTypeEntity>)
        fun rightSuccess(list: MutableList<DrugTypeEntity>)
    }

    interface Model : IBaseModel {}
}
