package com.draneria.cdmdx.doctor.contract

import com.draneria.cdmdx.doctor.entity.LaunchEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * Launch image and guide pages: both come from the banner list of one type.
 */
interface LaunchContract {

    interface View : IBaseView {
        fun launchImg(list: MutableList<LaunchEntity>)
    }

    interface Model : IBaseModel
}
