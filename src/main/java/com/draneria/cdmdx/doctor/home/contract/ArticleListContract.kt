/*
 * The view has one callback, which delivers a read-only list of recommend entities; the model
 * contract is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.RecommendEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ArticleListContract {

    interface View : IBaseView {

        fun success(list: List<RecommendEntity>)
    }

    interface Model : IBaseModel {}
}
