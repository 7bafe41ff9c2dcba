/*
 * Implements the audit detail Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.AuditDetailContract

class AuditDetailModel : AuditDetailContract.Model {
    override fun detachView() {}
}
