/*
 * Stateless model for SelectShopContract; its detachView is an empty override.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SelectShopContract

/**
 * 选择商品
 */
class SelectShopModel : SelectShopContract.Model {
    override fun detachView() {

    }
}
