/*
 * Contract whose view receives a patient's info entity and a list of record entries through
 * separate callbacks. The model side declares nothing beyond IBaseModel.
 */
package com.draneria.cdmdx.doctor.home.patient.contract

import com.draneria.cdmdx.doctor.home.entity.HomePatientInfoEntity
import com.draneria.cdmdx.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface HomePatientInfoContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {

        /**
         * 获取记录成功
         */
        fun recordSuccess(list: List<RecordEntity>)

        /**
         * 获取患者信息成功
         */
        fun success(entity: HomePatientInfoEntity)
    }
}
