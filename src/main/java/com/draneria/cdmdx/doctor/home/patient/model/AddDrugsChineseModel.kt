/*
 * Stateless model for AddDrugsChineseContract; its detachView override has an empty body.
 */
package com.draneria.cdmdx.doctor.home.patient.model

import com.draneria.cdmdx.doctor.home.patient.contract.AddDrugsChineseContract

class AddDrugsChineseModel : AddDrugsChineseContract.Model {


    override fun detachView() {

    }
}
