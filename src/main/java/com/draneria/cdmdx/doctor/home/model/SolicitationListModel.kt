/*
 * Model for SolicitationListContract; it keeps no state and its detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SolicitationListContract

/**
 * 倡仪列表
 */
class SolicitationListModel : SolicitationListContract.Model {
    override fun detachView() {

    }
}
