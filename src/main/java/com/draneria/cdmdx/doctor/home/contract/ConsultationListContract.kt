/*
 * The view has one callback, which delivers a read-only list of consultation entities; the model
 * declares nothing.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.ConsultationEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ConsultationListContract {

    interface View : IBaseView {

        fun success(list: List<ConsultationEntity>)
    }

    interface Model : IBaseModel {}
}
