/*
 * onSuccess takes a nullable list of ShopListEntity, imported from the model package, so the view
 * must handle null; the model is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.model.ShopListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectShopContract {

    interface View : IBaseView {

        fun onSuccess(list:List<ShopListEntity>?)
    }

    interface Model : IBaseModel {}
}
