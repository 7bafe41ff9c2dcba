/*
 * The view has one callback, which delivers a read-only list of IdAndNameEntity; the model is
 * empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectArticleCateContract {

    interface View : IBaseView {

        fun success(list: List<IdAndNameEntity>)
    }

    interface Model : IBaseModel {}
}
