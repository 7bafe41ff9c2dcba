/*
 * MVP contract whose view gets loaded ParamAuth data through success, plus a separate no-data
 * callback once an update completes.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.model.ParamAuth
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AuthChangeContract {
    interface View : IBaseView {
        fun success(entity: ParamAuth)

        //修改成功
        fun updateSuccess()
    }

    interface Model : IBaseModel
}
