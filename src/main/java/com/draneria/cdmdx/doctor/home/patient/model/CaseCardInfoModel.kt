/*
 * Stateless model for CaseCardInfoContract from the home contract package.
 */
package com.draneria.cdmdx.doctor.home.patient.model

import com.draneria.cdmdx.doctor.home.contract.CaseCardInfoContract

class CaseCardInfoModel : CaseCardInfoContract.Model {

    override fun detachView() {

    }
}
