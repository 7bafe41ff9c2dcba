/*
 * Stateless model for HomePatientInfoContract; its detachView override has an empty body.
 */
package com.draneria.cdmdx.doctor.home.patient.model

import com.draneria.cdmdx.doctor.home.patient.contract.HomePatientInfoContract

class HomePatientInfoModel : HomePatientInfoContract.Model {

    override fun detachView() {

    }
}
