/*
 * Pairs an empty Model with a View that receives one VisitDiagnoseEntity through success.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.VisitDiagnoseEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface VisitDiagnoseDetailContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun success(entity: VisitDiagnoseEntity)
    }
}
