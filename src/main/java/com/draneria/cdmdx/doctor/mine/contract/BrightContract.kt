/*
 * MVP contract whose view receives a single Int status through success; the model is empty.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface BrightContract {
    interface View : IBaseView {
        fun success(status: Int)
    }

    interface Model : IBaseModel
}
