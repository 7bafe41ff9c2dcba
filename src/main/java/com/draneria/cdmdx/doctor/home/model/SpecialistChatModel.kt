/*
 * Stateless model for SpecialistChatContract with an empty detachView.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SpecialistChatContract

class SpecialistChatModel : SpecialistChatContract.Model {
    override fun detachView() {

    }
}
