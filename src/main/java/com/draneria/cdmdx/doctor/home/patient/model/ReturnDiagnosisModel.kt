/*
 * Stateless model for ReturnDiagnosisContract; its detachView override has an empty body.
 */
package com.draneria.cdmdx.doctor.home.patient.model

import com.draneria.cdmdx.doctor.home.patient.contract.ReturnDiagnosisContract

class ReturnDiagnosisModel : ReturnDiagnosisContract.Model {

    override fun detachView() {

    }
}
