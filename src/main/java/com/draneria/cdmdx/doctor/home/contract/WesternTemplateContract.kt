/*
 * Declares a Model and a View that add nothing to their base interfaces.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 *Description: 西药
 **/
interface WesternTemplateContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {

    }
}
