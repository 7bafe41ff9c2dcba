/*
 * Pairs an empty Model with a View whose success signature matches VisitPlanContract, so one
 * method can serve both.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface VisitLibraryContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun success(list: List<IdAndTitleEntity>)
    }
}
