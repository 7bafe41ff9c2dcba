/*
 * Stateless model for AddDrugsListContract; its detachView override does nothing.
 */
package com.draneria.cdmdx.doctor.home.patient.model

import com.draneria.cdmdx.doctor.home.patient.contract.AddDrugsListContract

class AddDrugsListModel : AddDrugsListContract.Model {

    override fun detachView() {

    }
}
