/*
 * The view gets a drug detail entity, a manufacturer name, and a total passed as a String rather
 * than a number. Three callbacks deliver dictionary data for dosage, usage and frequency; the
 * model is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.cdmdx.doctor.home.entity.DrugDetailEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface DoseContract {

    interface View : IBaseView {

        fun success(entity: DrugDetailEntity)
        fun manufacturer(name: String)
        /**
         * dosage, usage and frequency all take this shape: a list of dictionary entries plus a
         * separate list of strings for a dialog.
         */
        fun dosage(entity: List<DictionaryEntity>, dialogList: List<String>)
        fun usage(entity: List<DictionaryEntity>, dialogList: List<String>)
        fun frequency(entity: List<DictionaryEntity>, dialogList: List<String>)
        fun totalSuccess(total: String)
    }

    interface Model : IBaseModel {}
}
