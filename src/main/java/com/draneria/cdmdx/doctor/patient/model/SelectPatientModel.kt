/*
 * Empty implementation of SelectPatientContract.Model; it holds no state, so detachView releases
 * nothing.
 */
package com.draneria.cdmdx.doctor.patient.model

import com.draneria.cdmdx.doctor.patient.contract.SelectPatientContract

class SelectPatientModel : SelectPatientContract.Model{
    override fun detachView() {
    }
}
