/*
 * Implements the add-visit Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.AddVisitContract

class AddVisitModel : AddVisitContract.Model {
    override fun detachView() {}
}
