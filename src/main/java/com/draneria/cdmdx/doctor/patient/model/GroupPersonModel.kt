/*
 * Empty implementation of GroupPersonContract.Model; it holds no state, so detachView releases
 * nothing.
 */
package com.draneria.cdmdx.doctor.patient.model

import com.draneria.cdmdx.doctor.patient.contract.GroupPersonContract

class GroupPersonModel : GroupPersonContract.Model{
    override fun detachView() {
    }
}
