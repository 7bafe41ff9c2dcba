/*
 * MVP contract pairing a marker model with a view receiving one success callback.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface UserInfoNameContract {
    interface View : IBaseView {
        fun success()
    }

    interface Model : IBaseModel
}
