/*
 * Implements the my-articles Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.ArticleMineContract

class ArticleMineModel : ArticleMineContract.Model {
    override fun detachView() {}
}
