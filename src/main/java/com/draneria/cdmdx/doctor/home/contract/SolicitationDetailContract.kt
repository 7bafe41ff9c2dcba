/*
 * The view has one callback, which delivers a list of solicitation detail entities; the model
 * declares no methods.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.SolicitationDetailEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SolicitationDetailContract {

    interface View : IBaseView {

        fun success(list: List<SolicitationDetailEntity>)
    }

    interface Model : IBaseModel {}
}
