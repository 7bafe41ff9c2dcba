/*
 * The view has one callback, which receives a mutable list of drug list entries; the model adds
 * nothing to IBaseModel.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.DrugListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddDrugListContract {

    interface View : IBaseView {

        fun success(list: MutableList<DrugListEntity>)
    }

    interface Model : IBaseModel
}
