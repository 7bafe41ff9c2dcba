/*
 * Pairs an empty Model with a View that receives a StrategyEntity list and a separate
 * IdAndNameEntity list for the tabs.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.entity.StrategyEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface StrategyContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun listSuccess(list: List<StrategyEntity>)
        fun tabSuccess(list: List<IdAndNameEntity>)
    }
}
