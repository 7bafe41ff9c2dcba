/*
 * Contract whose view receives dictionary entries through one success callback. The model adds
 * nothing beyond IBaseModel.
 */
package com.draneria.cdmdx.doctor.home.patient.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ReturnDiagnosisContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {

        /**
         * 获取数据成功
         */
        fun success(list: List<DictionaryEntity>)
    }
}
