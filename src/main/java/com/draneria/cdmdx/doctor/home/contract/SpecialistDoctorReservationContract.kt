/*
 * Pairs an empty Model with a View that receives doctor detail, schedule data, a reservation
 * entity and a bare success signal.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.SpecialistDoctorDetailDto
import com.draneria.cdmdx.doctor.home.entity.SpecialistDoctorReservationDto
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SpecialistDoctorReservationContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun onDoctorDetailSuccess(entity: SpecialistDoctorDetailDto)
        /**
         * dayType, scheduleDay and the string list always arrive together in one call.
         */
        fun onDoctorReservationDate(dayType: Int, scheduleDay: String, list: List<String>)
        fun onDoctorReservationSuccess(entity: SpecialistDoctorReservationDto)
        fun onReservationSuccess()
    }
}
