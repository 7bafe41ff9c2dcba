/*
 * Implements the article draft Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.ArticleDraftContract

class ArticleDraftModel : ArticleDraftContract.Model {
    override fun detachView() {}
}
