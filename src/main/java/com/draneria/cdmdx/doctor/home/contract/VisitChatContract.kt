/*
 * Pairs an empty Model with a View that takes a VisitChatEntity from the home_export package, a
 * bare success signal and an id and name pair.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home_export.entity.VisitChatEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface VisitChatContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun visitInfoSuccess(entity: VisitChatEntity)
        fun success()
        fun sendSuccess(id: String, name: String)
    }
}
