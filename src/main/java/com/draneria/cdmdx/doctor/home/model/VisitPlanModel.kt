/*
 * Stateless model for VisitPlanContract; its detachView override does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.VisitPlanContract

class VisitPlanModel : VisitPlanContract.Model {
    override fun detachView() {

    }
}
