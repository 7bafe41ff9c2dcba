/*
 * Stateless model for HomePatientRecordContract; its detachView override has an empty body.
 */
package com.draneria.cdmdx.doctor.home.patient.model

import com.draneria.cdmdx.doctor.home.patient.contract.HomePatientRecordContract

class HomePatientRecordModel : HomePatientRecordContract.Model {


    override fun detachView() {

    }
}
