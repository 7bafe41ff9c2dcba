/*
 * Implements the article list Model; detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.ArticleListContract

class ArticleListModel : ArticleListContract.Model {
    override fun detachView() {}
}
