/*
 * MVP contract whose view is notified by one argument-free success callback.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SignatureContract {
    interface View : IBaseView {
        fun success()
    }

    interface Model : IBaseModel
}
