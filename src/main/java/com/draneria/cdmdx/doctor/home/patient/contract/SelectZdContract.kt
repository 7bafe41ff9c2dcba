/*
 * Pairs a view that receives a list of IdAndNameEntity with a model that adds nothing to
 * IBaseModel.
 */
package com.draneria.cdmdx.doctor.home.patient.contract

import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectZdContract {
    interface View : IBaseView {
        /** The disease categories. */
        fun success(list: List<IdAndNameEntity>)
    }

    interface Model : IBaseModel
}
