/*
 * Pairs an empty Model with a View that receives an IdAndTitleEntity list through success.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface VisitPlanContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun success(list: List<IdAndTitleEntity>)
    }
}
