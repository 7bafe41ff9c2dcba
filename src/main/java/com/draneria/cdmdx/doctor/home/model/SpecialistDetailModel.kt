/*
 * Stateless model for SpecialistDetailContract; its detachView has an empty body.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SpecialistDetailContract

class SpecialistDetailModel : SpecialistDetailContract.Model {
    override fun detachView() {

    }
}
