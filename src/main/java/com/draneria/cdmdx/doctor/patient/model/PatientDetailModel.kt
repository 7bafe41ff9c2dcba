/*
 * Empty implementation of PatientDetailContract.Model; it holds no state, so detachView releases
 * nothing.
 */
package com.draneria.cdmdx.doctor.patient.model

import com.draneria.cdmdx.doctor.patient.contract.PatientDetailContract

class PatientDetailModel : PatientDetailContract.Model {
    override fun detachView() {
    }
}
