/*
 * Contract for writing a prescription for a patient. The view gets callbacks for loading the
 * recipe, saving it, and issuing it with its medicine type. Others fill it from a template's drug
 * list, load the case and a signature flag, and deliver a template update url. Three callbacks
 * deliver dictionary options for decoction method, usage and frequency. selectSkuByShop hands the
 * view an earlier herbal detail list together with shop SKU entries. The model declares nothing
 * beyond IBaseModel.
 */
package com.draneria.cdmdx.doctor.home.patient.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.cdmdx.doctor.home.entity.HerbalDetailEntity
import com.draneria.cdmdx.doctor.home.entity.PatientCaseEntity
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity
import com.draneria.cdmdx.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface HomePatientRecipeContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {

        /**
         * 获取成功
         */
        fun recipeInfoSuccess(entity: RecipeEntity)

        /**
         * 处方添加成功
         */
        fun addSuccess(recipeId: String)

        /**
         * 处方开具成功
         */
        fun recipeSuccess(recipeId: String, medicineType: Int)

        /**
         * 处方模板使用成功
         */
        fun recipeDrugListSuccess(list: List<TemplateListEntity.Info>)

        /**
         * 获取病例成功
         */
        fun getCaseInfoSuccess( entity: PatientCaseEntity)

        /**
         * 是否签名
         */
        fun isSign( isSign: Boolean)

        /**
         * 模板更新
         */
        fun templateUpdate(recipeId: String, url: String)

        /**
         * 煎法
         */
        fun jianfa(list: List<DictionaryEntity>)
        /**
         * 用法
         */
        fun fufa(list: List<DictionaryEntity>)
        /**
         * 频次
         */
        fun frequency(list: List<DictionaryEntity>)


        /**
         * 已处理SKU信息
         */
        fun selectSkuByShop(oldList:List<HerbalDetailEntity>, list: List<SelectSkuByShopEntity>)

    }
}
