/*
 * Implements the add-visit diagnose Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.AddVisitDiagnoseContract

class AddVisitDiagnoseModel : AddVisitDiagnoseContract.Model {
    override fun detachView() {}
}
