/*
 * Empty model that GroupChangePresenter creates in createModel; it holds no state, so detachView
 * releases nothing.
 */
package com.draneria.cdmdx.doctor.patient.model

import com.draneria.cdmdx.doctor.patient.contract.GroupChangeContract

class GroupChangeModel : GroupChangeContract.Model{
    override fun detachView() {
    }
}
