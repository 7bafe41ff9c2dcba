/*
 * Pairs an empty Model with a View that receives a TemplateListEntity list and a no-argument
 * delete signal.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface TemplateListContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun success(list: List<TemplateListEntity>)
        fun deleteSuccess()
    }
}
