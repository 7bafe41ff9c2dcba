/*
 * MVP contract whose view receives a read-only list of QuickCateEntity and four no-argument
 * callbacks, one each for add, delete, edit and sort completion.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.QuickCateEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface QuickManageContract {
    interface View : IBaseView {
        fun listSuccess(list: List<QuickCateEntity>)
        fun addSuccess()
        fun deleteSuccess()
        fun editSuccess()
        fun sortSuccess()
    }

    interface Model : IBaseModel
}
