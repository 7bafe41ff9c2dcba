/*
 * The view has one callback, which delivers a single recipe card info entity; the model declares
 * no methods.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.RecipeCardInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface RecipeCardInfoContract {

    interface View : IBaseView {

        fun success(entity: RecipeCardInfoEntity)
    }

    interface Model : IBaseModel {}
}
