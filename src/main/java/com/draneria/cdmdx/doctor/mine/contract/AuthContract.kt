/*
 * MVP contract whose view receives one ParamAuth through success; the model declares nothing
 * beyond IBaseModel.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.model.ParamAuth
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AuthContract {
    interface View : IBaseView {
        fun success(paramAuth: ParamAuth)
    }

    interface Model : IBaseModel
}
