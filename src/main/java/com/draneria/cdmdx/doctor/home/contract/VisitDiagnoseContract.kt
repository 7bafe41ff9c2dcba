/*
 * Pairs an empty Model with a View that takes an IdAndTitleEntity list; VisitLibraryContract and
 * VisitPlanContract declare the same method.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface VisitDiagnoseContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun success(list: List<IdAndTitleEntity>)
    }
}
