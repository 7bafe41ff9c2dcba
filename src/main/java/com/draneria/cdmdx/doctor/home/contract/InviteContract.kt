/*
 * The view has one callback, which delivers a list of invite entities; the model is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.InviteEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface InviteContract {

    interface View : IBaseView {

        fun success(list: List<InviteEntity>)
    }

    interface Model : IBaseModel {}
}
