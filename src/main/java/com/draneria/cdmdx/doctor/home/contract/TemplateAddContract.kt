/*
 * Pairs an empty Model with a View that receives a success signal, a DictionaryEntity list and a
 * template detail.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface TemplateAddContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun success()

        fun successUsage(list: List<DictionaryEntity>)

        /**
         * The empty default body lets implementers skip this method, and calls then do nothing.
         */
        fun detailSuccess(entity: TemplateListEntity) {

        }
    }
}
