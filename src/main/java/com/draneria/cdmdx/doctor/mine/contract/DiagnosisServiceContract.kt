/*
 * MVP contract whose view receives one PriceServiceEntity through success; the model adds nothing
 * to IBaseModel.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.PriceServiceEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface DiagnosisServiceContract {
    interface View : IBaseView {
        fun success(entity: PriceServiceEntity)
    }

    interface Model : IBaseModel
}
