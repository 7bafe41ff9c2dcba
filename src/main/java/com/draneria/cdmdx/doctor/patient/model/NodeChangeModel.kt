/*
 * Empty implementation of NodeChangeContract.Model; it holds no state, so detachView releases
 * nothing.
 */
package com.draneria.cdmdx.doctor.patient.model

import com.draneria.cdmdx.doctor.patient.contract.NodeChangeContract

class NodeChangeModel : NodeChangeContract.Model {
    override fun detachView() {
    }
}
