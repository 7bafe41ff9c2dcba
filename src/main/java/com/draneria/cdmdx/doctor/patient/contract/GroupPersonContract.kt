/*
 * MVP contract for a group's patients. The view receives the GroupPatientEntity list in success,
 * and the model adds nothing to IBaseModel.
 */
package com.draneria.cdmdx.doctor.patient.contract

import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface GroupPersonContract {
    interface View : IBaseView {
        fun success(list: MutableList<GroupPatientEntity>)
    }

    interface Model : IBaseModel
}
