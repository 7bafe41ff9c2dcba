/*
 * Stateless model for VisitDiagnoseContract whose detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.VisitDiagnoseContract

/**
 * 选择诊断
 */
class VisitDiagnoseModel : VisitDiagnoseContract.Model {
    override fun detachView() {

    }
}
