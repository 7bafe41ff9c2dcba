/*
 * Implements the case card info Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.CaseCardInfoContract

class CaseCardInfoModel : CaseCardInfoContract.Model {
    override fun detachView() {}
}
