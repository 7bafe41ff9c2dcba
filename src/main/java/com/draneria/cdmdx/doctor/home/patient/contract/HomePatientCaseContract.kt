/*
 * Contract for a patient case view. The view is told when case details load, when a doctor
 * signature is submitted, and what signature state was fetched. The model declares nothing.
 */
package com.draneria.cdmdx.doctor.home.patient.contract

import com.draneria.cdmdx.doctor.home.entity.PatientCaseEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface HomePatientCaseContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {


        /**
         * 获取病例信息成功
         */
        fun getCaseInfoSuccess(entity: PatientCaseEntity)


        /**
         * 医生签名成功
         */
        fun putSignSuccess(entity: String)

        /**
         * 获取医生签名状态
         */
        fun getSignStateSuccess(state:String)

    }
}
