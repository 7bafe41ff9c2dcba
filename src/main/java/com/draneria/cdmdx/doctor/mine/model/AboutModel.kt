/*
 * Implements the About contract's Model, whose detachView does nothing at all.
 */
package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.AboutContract

class AboutModel: AboutContract.Model {
    override fun detachView() {
    }
}
