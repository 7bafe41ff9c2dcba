/*
 * Model half of RecipeCardInfoContract; its detachView is empty, so detaching releases nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.RecipeCardInfoContract

/**
 * 用药指导
 */
class RecipeCardInfoModel : RecipeCardInfoContract.Model {
    override fun detachView() {

    }
}
