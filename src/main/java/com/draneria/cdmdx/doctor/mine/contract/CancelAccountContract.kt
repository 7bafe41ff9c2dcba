/*
 * MVP contract: the view gets a SystemInfoEntity through success, and logoutSuccess once logout
 * completes.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.base.entity.SystemInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface CancelAccountContract {
    interface View : IBaseView {
        fun success(content: SystemInfoEntity)
        fun logoutSuccess()
    }

    interface Model : IBaseModel
}
