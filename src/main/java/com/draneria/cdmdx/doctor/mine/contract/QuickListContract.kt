/*
 * MVP contract whose view gets a mutable list of QuickListEntity, plus separate no-data callbacks
 * for when a delete or an edit completes.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.QuickListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface QuickListContract {
    interface View : IBaseView {
        fun listSuccess(list: MutableList<QuickListEntity>)
        fun deleteSuccess()
        fun editSuccess()
    }

    interface Model : IBaseModel
}
