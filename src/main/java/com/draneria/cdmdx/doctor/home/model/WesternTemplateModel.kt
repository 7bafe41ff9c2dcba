/*
 * Stateless model for WesternTemplateContract; its detachView override does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.WesternTemplateContract

class WesternTemplateModel  : WesternTemplateContract.Model {

    override fun detachView() {

    }
}
