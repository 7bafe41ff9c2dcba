/*
 * Pairs an empty Model with a View that takes department and child-department lists.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.SpecialistDepartmentEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SpecialistDepartmentContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        /**
         * Both methods share one parameter type, so only the method chosen tells the two levels
         * apart.
         */
        fun onLoadDepartmentChildSuccess(list: List<SpecialistDepartmentEntity>)
        fun onLoadDepartmentSuccess(list: List<SpecialistDepartmentEntity>)
    }
}
