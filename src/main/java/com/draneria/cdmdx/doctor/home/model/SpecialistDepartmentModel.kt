/*
 * Model half of SpecialistDepartmentContract; detachView is empty and releases nothing on detach.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SpecialistDepartmentContract

/**
 * 转诊科室列表
 */
class SpecialistDepartmentModel : SpecialistDepartmentContract.Model {
    override fun detachView() {

    }
}
