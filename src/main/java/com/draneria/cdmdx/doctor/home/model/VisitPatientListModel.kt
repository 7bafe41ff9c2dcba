/*
 * Stateless model for VisitPatientListContract; its detachView override does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.VisitPatientListContract

class VisitPatientListModel  : VisitPatientListContract.Model {

    override fun detachView() {

    }
}
