/*
 * Empty model that GroupHistoryPresenter creates in createModel; it holds no state, so detachView
 * releases nothing.
 */
package com.draneria.cdmdx.doctor.patient.model

import com.draneria.cdmdx.doctor.patient.contract.GroupHistoryContract

class GroupHistoryModel : GroupHistoryContract.Model{
    override fun detachView() {
    }
}
