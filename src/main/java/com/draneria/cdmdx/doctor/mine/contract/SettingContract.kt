/*
 * MVP contract whose view receives a CheckVersionEntity through checkVersion, plus a no-argument
 * logoutSuccess callback.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.CheckVersionEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SettingContract {
    interface View : IBaseView {
        fun checkVersion(entity: CheckVersionEntity)
        fun logoutSuccess()
    }

    interface Model : IBaseModel
}
