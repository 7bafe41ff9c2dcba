/*
 * Implements the audit page Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.AuditPageContract

class AuditPageModel : AuditPageContract.Model {
    override fun detachView() {}
}
