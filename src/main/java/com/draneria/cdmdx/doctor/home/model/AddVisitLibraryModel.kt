/*
 * Implements the add-visit library Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.AddVisitLibraryContract

class AddVisitLibraryModel : AddVisitLibraryContract.Model {
    override fun detachView() {}
}
