/*
 * Pairs a view interface, whose callbacks deliver group lists, group-patient lists and selection
 * counts, with a model interface that adds nothing to IBaseModel.
 */
package com.draneria.cdmdx.doctor.patient.contract

import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface GroupSelectContract {
    interface View : IBaseView {
        fun success(list: List<GroupListEntity>, patientAll: Int)
        /**
         * Unlike patientAllSuccess, this callback also receives a group id along with its list.
         */
        fun patientSuccess(groudId: String, idList: List<GroupPatientEntity>)
        fun patientAllSuccess(idList: List<GroupPatientEntity>)
        fun selectAll(patientNumber: Int)
        fun selectAlone(list: List<GroupListEntity>)
    }

    interface Model : IBaseModel
}
