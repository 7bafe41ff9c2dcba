/*
 * Declares the model and view pair for adding herbal drugs. The view receives category lists,
 * herbal SKU lists, usage dictionary options, and one picked herbal entry together with its list
 * of conflict strings. The model adds nothing beyond IBaseModel.
 */
package com.draneria.cdmdx.doctor.home.patient.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddDrugsChineseContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {

        /**
         * 分类成功
         */
        fun cateSuccess( list: MutableList<IdAndNameEntity>)

        /**
         * 中药获取成功
         */
        fun success( list: MutableList<DrugsSkuPresDoctorHerbalListVo>)

        /**
         * 相克
         */
        fun successDrugsMutual(entity: DrugsSkuPresDoctorHerbalListVo, list : MutableList<String>)

        /**
         * 用法
         */
        fun successUsage(list: MutableList<DictionaryEntity>)
    }
}
