/*
 * Model half of SpecialistDoctorContract, with no fields and an empty detachView.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SpecialistDoctorContract

/**
 * 专科申请列表
 */
class SpecialistDoctorModel : SpecialistDoctorContract.Model {
    override fun detachView() {

    }
}
