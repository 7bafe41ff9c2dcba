/*
 * Implements the common drugs Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.CommonDrugsContract

class CommonDrugsModel : CommonDrugsContract.Model {
    override fun detachView() {}
}
