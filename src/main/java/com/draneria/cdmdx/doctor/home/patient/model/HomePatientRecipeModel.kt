/*
 * Stateless model for HomePatientRecipeContract; its detachView override has an empty body.
 */
package com.draneria.cdmdx.doctor.home.patient.model

import com.draneria.cdmdx.doctor.home.patient.contract.HomePatientRecipeContract

class HomePatientRecipeModel : HomePatientRecipeContract.Model {

    override fun detachView() {

    }
}
