/*
 * Pairs an empty Model with a View that receives a list of SpecialistDoctorDto; Model adds no
 * members beyond IBaseModel.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.SpecialistDoctorDto
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SpecialistDoctorContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun onDoctorList(list: List<SpecialistDoctorDto>)
    }
}
