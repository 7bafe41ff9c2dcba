/*
 * Model for SpecialistDoctorDetailContract that holds no state, so its detachView override is
 * empty.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SpecialistDoctorDetailContract

/**
 * 专科医生的 患者详情
 */
class SpecialistDoctorDetailModel : SpecialistDoctorDetailContract.Model {
    override fun detachView() {

    }
}
