/*
 * Empty implementation of PatientContract.Model; it holds no state, so detachView releases
 * nothing.
 */
package com.draneria.cdmdx.doctor.patient.model

import com.draneria.cdmdx.doctor.patient.contract.PatientContract

class PatientModel : PatientContract.Model {
    override fun detachView() {
    }
}
