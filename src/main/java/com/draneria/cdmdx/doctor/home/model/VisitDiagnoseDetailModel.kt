/*
 * Model half of VisitDiagnoseDetailContract; its detachView has nothing to release.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.VisitDiagnoseDetailContract

/**
 * 选择诊断
 */
class VisitDiagnoseDetailModel : VisitDiagnoseDetailContract.Model {
    override fun detachView() {

    }
}
