/*
 * The view receives a list of recipe entities and a parameterless delete notice; the model adds
 * nothing.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.RecipeEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface HistoryRecipeContract {

    interface View : IBaseView {

        fun success(list: List<RecipeEntity>)
        fun deleteSuccess()
    }

    interface Model : IBaseModel {}
}
