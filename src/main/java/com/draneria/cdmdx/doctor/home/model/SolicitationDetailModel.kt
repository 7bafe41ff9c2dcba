/*
 * Model half of SolicitationDetailContract, with an empty detachView and no fields.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SolicitationDetailContract

/**
 * 倡仪详情
 */
class SolicitationDetailModel : SolicitationDetailContract.Model {
    override fun detachView() {

    }
}
