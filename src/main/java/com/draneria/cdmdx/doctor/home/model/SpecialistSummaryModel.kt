/*
 * Model half of SpecialistSummaryContract; its detachView override is empty.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SpecialistSummaryContract

/**
 * 会诊汇总
 */
class SpecialistSummaryModel : SpecialistSummaryContract.Model {
    override fun detachView() {

    }
}
