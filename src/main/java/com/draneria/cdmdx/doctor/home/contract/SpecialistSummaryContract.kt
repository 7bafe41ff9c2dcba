/*
 * Declares a Model and a View that add no members to their base interfaces.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SpecialistSummaryContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {

    }
}
