/*
 * Stateless model for VisitOrderContract with an empty detachView.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.VisitOrderContract

class VisitOrderModel : VisitOrderContract.Model {
    override fun detachView() {

    }
}
