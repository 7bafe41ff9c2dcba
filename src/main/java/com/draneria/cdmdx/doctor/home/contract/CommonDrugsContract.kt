/*
 * The view gets a mutable list of common drug entities plus separate notices for add, change and
 * delete, none of which carries data; the model is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.DrugCommonEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface CommonDrugsContract {

    interface View : IBaseView {

        fun success(list: MutableList<DrugCommonEntity>)
        fun addSuccess()
        fun changeSuccess()
        fun deleteSuccess()
    }

    interface Model : IBaseModel {}
}
