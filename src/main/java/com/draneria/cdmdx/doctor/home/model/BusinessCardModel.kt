/*
 * Implements the business card Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.BusinessCardContract

class BusinessCardModel : BusinessCardContract.Model {
    override fun detachView() {}
}
