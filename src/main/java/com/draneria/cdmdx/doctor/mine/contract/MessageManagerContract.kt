/*
 * MVP contract with four view callbacks: a mutable list of MessageEntity, a no-data status
 * confirmation, a PatientDiagnosisEntity from the patient_export module for chatSuccess, and an
 * UnreadEntity for unRead.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.cdmdx.doctor.mine.entity.UnreadEntity
import com.draneria.cdmdx.doctor.patient_export.entity.PatientDiagnosisEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MessageManagerContract {
    interface View : IBaseView {
        fun list(list: MutableList<MessageEntity>)
        fun statusSuccess()
        fun chatSuccess(entity: PatientDiagnosisEntity)
        fun unRead(entity: UnreadEntity)
    }

    interface Model : IBaseModel
}
