/*
 * Stateless model for SelectJbDetailContract, with an empty detachView override.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SelectJbDetailContract

/**
 * 选择就诊信息
 */
class SelectJbDetailModel : SelectJbDetailContract.Model {
    override fun detachView() {

    }
}
