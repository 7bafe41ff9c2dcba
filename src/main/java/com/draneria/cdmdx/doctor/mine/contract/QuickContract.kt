/*
 * MVP contract whose view receives a mutable list of QuickCateEntity, plus a no-argument callback
 * once adding completes.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.QuickCateEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface QuickContract {
    interface View : IBaseView {
        fun cateListSuccess(list: MutableList<QuickCateEntity>)

        fun addQuickSuccess()
    }

    interface Model : IBaseModel
}
