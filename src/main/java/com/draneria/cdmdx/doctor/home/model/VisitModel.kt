/*
 * Model half of VisitContract; its detachView override has an empty body.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.VisitContract

/**
 * 开方
 */
class VisitModel : VisitContract.Model {
    override fun detachView() {

    }
}
