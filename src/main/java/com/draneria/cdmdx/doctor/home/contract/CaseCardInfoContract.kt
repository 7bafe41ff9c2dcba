/*
 * getPdfSuccess gives the view a String parameter named entity, not an entity object; the model is
 * empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface CaseCardInfoContract {

    interface View : IBaseView {
        fun getPdfSuccess(entity: String)
    }

    interface Model : IBaseModel {}
}
