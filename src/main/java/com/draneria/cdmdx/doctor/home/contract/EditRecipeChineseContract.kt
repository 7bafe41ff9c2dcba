/*
 * The view gets four dictionary lists (fufa, jianfa, usage, frequency), a recipe id after adding,
 * an id and URL on template update, shop SKU results and a Boolean sign flag; the model is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.cdmdx.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface EditRecipeChineseContract {

    interface View : IBaseView {

        fun fufa(list: List<DictionaryEntity>)
        fun jianfa(list: List<DictionaryEntity>)
        fun usage(list: List<DictionaryEntity>)
        fun frequency(list: List<DictionaryEntity>)
        fun addSuccess(recipeId: String)
        fun templateUpdate(recipeId: String, url: String)
        fun selectSkuByShop(list: List<SelectSkuByShopEntity>)
        fun isSign(isSign: Boolean)
    }

    interface Model : IBaseModel {}
}
