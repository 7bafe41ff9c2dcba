/*
 * Holds no state and makes no requests, so detachView has nothing to release.
 */
package com.draneria.cdmdx.doctor.home.patient.model

import com.draneria.cdmdx.doctor.home.patient.contract.SelectZdContract

class SelectZdModel : SelectZdContract.Model {
    override fun detachView() {}
}
