/*
 * The view receives a mutable list of JybgListEntity through getJybgListSuccess; the model is
 * empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.JybgListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface PatientJybgContract {

    interface View : IBaseView {

        fun getJybgListSuccess(list: MutableList<JybgListEntity>)
    }

    interface Model : IBaseModel
}
