/*
 * The view receives a mutable list of SzxxListEntity through getSzxxListSuccess; the model is
 * empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.SzxxListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface PatientSzxxContract {

    interface View : IBaseView {

        fun getSzxxListSuccess(list: MutableList<SzxxListEntity>)
    }

    interface Model : IBaseModel
}
