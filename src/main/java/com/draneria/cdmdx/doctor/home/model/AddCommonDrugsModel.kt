/*
 * Implements the add-common-drugs Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.AddCommonDrugsContract

class AddCommonDrugsModel : AddCommonDrugsContract.Model {
    override fun detachView() {}
}
