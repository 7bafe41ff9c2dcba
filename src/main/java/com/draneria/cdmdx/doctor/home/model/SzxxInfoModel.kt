/*
 * Stateless model for SzxxInfoContract with an empty detachView body.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SzxxInfoContract

/**
 * 门诊就诊 记录列表——》病历数据列表
 */
class SzxxInfoModel : SzxxInfoContract.Model {
    override fun detachView() {

    }
}
