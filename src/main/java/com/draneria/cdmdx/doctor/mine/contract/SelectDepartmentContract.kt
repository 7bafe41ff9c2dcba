/*
 * MVP contract whose view is fed two separate lists of DepartmentEntity, through leftSuccess and
 * rightSuccess.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.DepartmentEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectDepartmentContract {
    interface View : IBaseView {
        fun leftSuccess(list: List<DepartmentEntity>)
        fun rightSuccess(list: List<DepartmentEntity>)
    }

    interface Model : IBaseModel
}
