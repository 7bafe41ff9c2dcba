/*
 * Empty implementation of GroupSelectContract.Model; it holds no state, so detachView releases
 * nothing.
 */
package com.draneria.cdmdx.doctor.patient.model

import com.draneria.cdmdx.doctor.patient.contract.GroupSelectContract

class GroupSelectModel : GroupSelectContract.Model{
    override fun detachView() {
    }
}
