/*
 * Implements the dose Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.DoseContract

class DoseModel : DoseContract.Model {
    override fun detachView() {}
}
