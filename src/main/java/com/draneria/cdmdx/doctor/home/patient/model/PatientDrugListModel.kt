/*
 * Stateless model for PatientDrugListContract; its detachView override has an empty body.
 */
package com.draneria.cdmdx.doctor.home.patient.model

import com.draneria.cdmdx.doctor.home.patient.contract.PatientDrugListContract

class PatientDrugListModel : PatientDrugListContract.Model {

    override fun detachView() {

    }
}
