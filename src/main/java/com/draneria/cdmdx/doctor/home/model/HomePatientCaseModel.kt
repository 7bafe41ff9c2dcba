/*
 * Holds no state and makes no requests, so detachView has nothing to release.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.patient.contract.HomePatientCaseContract

class HomePatientCaseModel : HomePatientCaseContract.Model {
    override fun detachView() {}
}
