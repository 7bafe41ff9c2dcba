/*
 * Implements the consultation Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.ConsultationContract

class ConsultationModel : ConsultationContract.Model {
    override fun detachView() {}
}
