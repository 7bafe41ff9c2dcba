/*
 * The view gets existing article info, a success notice, and the selected cover or content images.
 * The model selects images and returns them through callbacks of the same list type that
 * selectCoverSuccess and selectContentImgSuccess take, so a presenter can forward them directly.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.ArticleEntity
import com.draneria.cdmdx.doctor.home.entity.SelectImgEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ArticlePublishContract {

    interface View : IBaseView {

        fun articleInfoSuccess(entity: ArticleEntity)
        fun success()
        fun selectCoverSuccess(list: MutableList<SelectImgEntity>)
        fun selectContentImgSuccess(list: MutableList<SelectImgEntity>)
    }

    interface Model : IBaseModel {

        fun selectCover(list: (MutableList<SelectImgEntity>) -> Unit)
        /**
         * Unlike selectCover, this call passes a type and a selection count along with the
         * callback.
         */
        fun selectContentImg(type: Int, selectNum: Int, list: (MutableList<SelectImgEntity>) -> Unit)
    }
}
