/*
 * Stateless model for SpecialistDoctorReservationContract; detachView does nothing when called.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SpecialistDoctorReservationContract

class SpecialistDoctorReservationModel : SpecialistDoctorReservationContract.Model {
    override fun detachView() {

    }
}
