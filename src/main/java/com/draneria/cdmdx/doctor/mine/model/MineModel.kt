/*
 * Implements the Mine contract's Model, whose detachView does nothing at all.
 */
package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.MineContract

class MineModel: MineContract.Model {
    override fun detachView() {

    }
}
