/*
 * Model for ReportContract whose detachView body is empty and which holds no state.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.ReportContract

/**
 * 检验检查报告
 */
class ReportModel : ReportContract.Model {
    override fun detachView() {

    }
}
