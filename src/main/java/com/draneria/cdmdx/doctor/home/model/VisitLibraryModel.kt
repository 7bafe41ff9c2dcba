/*
 * Model for VisitLibraryContract that holds no fields and has an empty detachView.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.VisitLibraryContract

/**
 * 诊断库-模板库
 */
class VisitLibraryModel : VisitLibraryContract.Model {
    override fun detachView() {

    }
}
