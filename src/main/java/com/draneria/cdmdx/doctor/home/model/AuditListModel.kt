/*
 * Implements the audit list Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.AuditListContract

class AuditListModel : AuditListContract.Model {
    override fun detachView() {}
}
