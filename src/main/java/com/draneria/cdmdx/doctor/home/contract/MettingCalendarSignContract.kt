/*
 * The view gets a Boolean sign state and a parameterless notice after signing; the model is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MettingCalendarSignContract {

    interface View : IBaseView {

        fun isSign(isSign: Boolean)

        fun signSuccess()
    }

    interface Model : IBaseModel
}
