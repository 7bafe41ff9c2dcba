/*
 * Declares a Model and a View with no members beyond their base interfaces.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SzxxInfoItemContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {

    }
}
