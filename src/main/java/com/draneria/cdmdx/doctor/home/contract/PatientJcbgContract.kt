/*
 * The view receives a mutable list of JcbgListEntity through getJcbgListSuccess; the model is
 * empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.JcbgListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface PatientJcbgContract {

    interface View : IBaseView {

        fun getJcbgListSuccess(list: MutableList<JcbgListEntity>)
    }

    interface Model : IBaseModel
}
