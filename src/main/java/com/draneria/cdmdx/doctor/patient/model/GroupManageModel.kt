/*
 * Empty implementation of GroupManageContract.Model; it holds no state, so detachView releases
 * nothing.
 */
package com.draneria.cdmdx.doctor.patient.model

import com.draneria.cdmdx.doctor.patient.contract.GroupManageContract

class GroupManageModel : GroupManageContract.Model {
    override fun detachView() {
    }
}
