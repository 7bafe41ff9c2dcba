/*
 * The view has one callback, which carries a list of audit list entities; the model declares no
 * methods.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.AuditListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AuditListContract {

    interface View : IBaseView {

        fun success(list: List<AuditListEntity>)
    }

    interface Model : IBaseModel
}
