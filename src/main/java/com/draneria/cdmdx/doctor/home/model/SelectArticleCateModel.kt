/*
 * Model half of SelectArticleCateContract; detachView does nothing and no state is held.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SelectArticleCateContract

/**
 * 选择推荐文章
 */
class SelectArticleCateModel : SelectArticleCateContract.Model {
    override fun detachView() {

    }
}
