/*
 * Pairs a view interface that receives a list of GroupListEntity through success with a model
 * interface adding nothing to IBaseModel.
 */
package com.draneria.cdmdx.doctor.patient.contract

import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface PatientContract {
    interface View : IBaseView {
        fun success(list: List<GroupListEntity>)
    }

    interface Model : IBaseModel
}
