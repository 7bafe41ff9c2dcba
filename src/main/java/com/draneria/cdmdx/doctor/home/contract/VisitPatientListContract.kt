/*
 * Pairs an empty Model with a View that receives a list of VisitPatientEntity through success.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.VisitPatientEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface VisitPatientListContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun success(list: List<VisitPatientEntity>)
    }
}
