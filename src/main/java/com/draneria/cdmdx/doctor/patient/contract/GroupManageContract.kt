/*
 * MVP contract for managing groups. The view gets the group list in success, plus data-less
 * callbacks when an add, delete or change finishes. The model adds nothing.
 */
package com.draneria.cdmdx.doctor.patient.contract

import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface GroupManageContract {
    interface View : IBaseView {
        fun success(list: MutableList<GroupListEntity>)
        fun addSuccess()
        fun deleteSuccess()
        fun changeSuccess()
    }

    interface Model : IBaseModel
}
