/*
 * Implements the IncomeDetail contract's Model, whose detachView does nothing at all.
 */
package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.IncomeDetailContract

class IncomeDetailModel: IncomeDetailContract.Model {
    override fun detachView() {
    }
}
