/*
 * Pairs a view interface, whose five callbacks deliver a patient, a diagnosis for an order id,
 * record and order lists and a VisitChatEntity, with a model interface adding nothing to
 * IBaseModel.
 */
package com.draneria.cdmdx.doctor.patient.contract

import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.cdmdx.doctor.home_export.entity.VisitChatEntity
import com.draneria.cdmdx.doctor.patient.entity.PatientEntity
import com.draneria.cdmdx.doctor.patient_export.entity.PatientDiagnosisEntity
import com.draneria.cdmdx.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface PatientDetailContract {
    interface View : IBaseView {
        fun success(entity: PatientEntity)
        fun diagnosisSuccess(orderId: String, entity: PatientDiagnosisEntity)
        /**
         * recordSuccess and visitList take MutableList, so implementations can modify the lists
         * they receive.
         */
        fun recordSuccess(list: MutableList<RecordEntity>)
        fun visitChatSuccess(entity: VisitChatEntity)
        fun visitList(list: MutableList<DocOrderListVo>)
    }

    interface Model : IBaseModel
}
