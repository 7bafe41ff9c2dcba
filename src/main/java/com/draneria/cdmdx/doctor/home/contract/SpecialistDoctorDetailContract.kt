/*
 * Pairs an empty Model with a View for one SpecialistDoctorDetailDto;
 * SpecialistDoctorReservationContract.View declares the same method signature.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.SpecialistDoctorDetailDto
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SpecialistDoctorDetailContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun onDoctorDetailSuccess(entity: SpecialistDoctorDetailDto)
    }
}
