/*
 * Model for SpecialistContract, with no state and an empty detachView.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SpecialistContract

/**
 * 会诊列表
 */
class SpecialistModel : SpecialistContract.Model {
    override fun detachView() {

    }
}
