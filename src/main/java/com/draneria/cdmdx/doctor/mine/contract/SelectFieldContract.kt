/*
 * MVP contract whose view receives a list of FieldEntity through success; the model adds nothing.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.FieldEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectFieldContract {
    interface View : IBaseView {
        fun success(t: List<FieldEntity>)
    }

    interface Model : IBaseModel
}
