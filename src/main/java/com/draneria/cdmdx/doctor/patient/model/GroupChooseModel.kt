/*
 * Empty model that GroupChoosePresenter creates in createModel; it holds no state, so detachView
 * releases nothing.
 */
package com.draneria.cdmdx.doctor.patient.model

import com.draneria.cdmdx.doctor.patient.contract.GroupChooseContract

class GroupChooseModel : GroupChooseContract.Model {
    override fun detachView() {
    }
}
