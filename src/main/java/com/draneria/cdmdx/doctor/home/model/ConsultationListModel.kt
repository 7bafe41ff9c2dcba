/*
 * Implements the consultation list Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.ConsultationListContract

class ConsultationListModel : ConsultationListContract.Model {
    override fun detachView() {}
}
