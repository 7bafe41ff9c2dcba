/*
 * Model for SurveyContract, with no fields and an empty detachView.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SurveyContract

class SurveyModel : SurveyContract.Model {
    override fun detachView() {

    }
}
