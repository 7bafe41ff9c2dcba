/*
 * Contract whose view gets one success callback with a list of record entries. The model declares
 * no members of its own.
 */
package com.draneria.cdmdx.doctor.home.patient.contract

import com.draneria.cdmdx.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface HomePatientRecordContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {

        /**
         * 获取数据成功
         */
        fun success(list: List<RecordEntity>)
    }
}
