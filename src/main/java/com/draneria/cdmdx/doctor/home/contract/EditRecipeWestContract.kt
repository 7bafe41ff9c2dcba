/*
 * Three callbacks share the names and signatures of those in EditRecipeChineseContract.View, but
 * this view gets no dictionary or shop lists; the model is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface EditRecipeWestContract {

    interface View : IBaseView {

        fun addSuccess(recipeId: String)
        fun templateUpdate(recipeId: String, url: String)
        fun isSign(isSign: Boolean)
    }

    interface Model : IBaseModel
}
