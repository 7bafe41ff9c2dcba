/*
 * Implements the add-visit input Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.AddVisitInputContract

class AddVisitInputModel : AddVisitInputContract.Model {
    override fun detachView() {}
}
