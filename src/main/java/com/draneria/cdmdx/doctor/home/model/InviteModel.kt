/*
 * Holds no state and makes no requests, so detachView has nothing to release.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.InviteContract

class InviteModel : InviteContract.Model {
    override fun detachView() {}
}
