/*
 * Implements the add-visit diagnose-choice Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.AddVisitDiagnoseChoiceContract

class AddVisitDiagnoseChoiceModel : AddVisitDiagnoseChoiceContract.Model {
    override fun detachView() {}
}
