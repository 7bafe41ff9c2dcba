/*
 * Contract whose view gets a single success callback carrying drug list entries. The model side
 * has no members of its own.
 */
package com.draneria.cdmdx.doctor.home.patient.contract

import com.draneria.cdmdx.doctor.home.entity.DrugListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface PatientDrugListContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {

        /**
         * 获取数据成功
         */
        fun success(list: List<DrugListEntity>)
    }
}
