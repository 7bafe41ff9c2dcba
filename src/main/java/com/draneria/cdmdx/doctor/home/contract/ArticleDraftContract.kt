/*
 * The view receives a list of article entities and a parameterless notice once a delete finishes;
 * the model adds nothing.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.ArticleEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ArticleDraftContract {

    interface View : IBaseView {

        fun success(list: List<ArticleEntity>)
        fun deleteSuccess()
    }

    interface Model : IBaseModel {}
}
