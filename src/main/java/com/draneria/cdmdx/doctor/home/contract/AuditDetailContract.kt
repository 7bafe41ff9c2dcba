/*
 * The view gets an audit recipe info entity, a URL string after signing, and an Int status after a
 * check; the model is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.AuditRecipeInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AuditDetailContract {

    interface View : IBaseView {

        fun success(entity: AuditRecipeInfoEntity)
        fun signSuccess(url: String)
        fun checkSuccess(status: Int)
    }

    interface Model : IBaseModel
}
