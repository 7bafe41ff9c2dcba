/*
 * Implements the Card contract's Model, whose detachView does nothing at all.
 */
package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.CardContract

class CardModel: CardContract.Model {
    override fun detachView() {
    }
}
