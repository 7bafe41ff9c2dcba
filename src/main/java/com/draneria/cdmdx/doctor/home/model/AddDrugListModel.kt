/*
 * Implements the add-drug-list Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.AddDrugListContract

class AddDrugListModel : AddDrugListContract.Model {
    override fun detachView() {}
}
