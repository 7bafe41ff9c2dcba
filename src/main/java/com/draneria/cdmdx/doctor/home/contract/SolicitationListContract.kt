/*
 * The view gets a mutable list of solicitation entities and a parameterless notice after adding;
 * the model is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.SolicitationEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SolicitationListContract {

    interface View : IBaseView {

        fun success(list: MutableList<SolicitationEntity>)
        fun addSuccess()
    }

    interface Model : IBaseModel {}
}
