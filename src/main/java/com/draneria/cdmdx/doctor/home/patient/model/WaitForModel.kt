/*
 * Stateless model for WaitForContract; its detachView override does nothing.
 */
package com.draneria.cdmdx.doctor.home.patient.model

import com.draneria.cdmdx.doctor.home.patient.contract.WaitForContract

class WaitForModel : WaitForContract.Model {

    override fun detachView() {

    }
}
