/*
 * Empty implementation of GroupSendContract.Model; it holds no state, so detachView releases
 * nothing.
 */
package com.draneria.cdmdx.doctor.patient.model

import com.draneria.cdmdx.doctor.patient.contract.GroupSendContract

class GroupSendModel : GroupSendContract.Model {
    override fun detachView() {
    }
}
