/*
 * MVP contract for choosing patients by group. The view gets groups via getGroupList, group
 * patients via getGroupPatient and all patients via patientAllList. The model adds nothing to
 * IBaseModel.
 */
package com.draneria.cdmdx.doctor.patient.contract

import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface GroupChooseContract {
    interface View : IBaseView {
        fun getGroupList(entity: MutableList<GroupListEntity>)
        fun getGroupPatient(list: MutableList<GroupPatientEntity>)
        fun patientAllList(entity: MutableList<GroupPatientEntity>)
    }

    interface Model : IBaseModel
}
