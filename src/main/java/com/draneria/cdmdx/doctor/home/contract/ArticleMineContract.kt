/*
 * This has the same shape as ArticleDraftContract: an article list callback and a delete notice,
 * with an empty model.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.ArticleEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ArticleMineContract {

    interface View : IBaseView {

        fun success(list: List<ArticleEntity>)
        fun deleteSuccess()
    }

    interface Model : IBaseModel {}
}
