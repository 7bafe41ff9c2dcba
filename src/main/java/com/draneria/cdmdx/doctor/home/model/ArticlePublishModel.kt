/*
 * Opens the media picker on the current activity and hands the picked items to the caller's
 * callback as SelectImgEntity lists. selectCover allows one item and tags it type 1.
 * selectContentImg passes on the caller's type and count and tags each item by its MIME type.
 */
package com.draneria.cdmdx.doctor.home.model

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.draneria.base.utils.path
import com.draneria.base.utils.takePhoto
import com.draneria.cdmdx.doctor.home.contract.ArticlePublishContract
import com.draneria.cdmdx.doctor.home.entity.SelectImgEntity
import com.draneria.mvp.manager.AppManager

class ArticlePublishModel : ArticlePublishContract.Model {
    override fun selectCover(list: (MutableList<SelectImgEntity>) -> Unit) {
        // If no activity is current, the picker does not open and the callback never runs.
        AppManager.getInstance().currentActivity()?.takePhoto(1, onCallBack = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // A null result skips the callback; otherwise each picked item's path becomes one
                // entity.
                result?.also { list(result.mapTo(mutableListOf()) { media ->
                    SelectImgEntity(
                        path = media.path(),
                        type = 1,
                    )
                }) }
            }

            // Cancelling never invokes the callback, so callers receive no empty list.
            override fun onCancel() {}
        }, null, selectNum = 1)
    }

    override fun selectContentImg(type: Int, selectNum: Int, list: (MutableList<SelectImgEntity>) -> Unit) {
        AppManager.getInstance().currentActivity()?.takePhoto(type, onCallBack = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                result?.also { list(result.mapTo(mutableListOf()) { media ->
                    SelectImgEntity(
                        path = media.path(),
                        type = if (PictureMimeType.isHasImage(media.mimeType)) 1 else 2,
                    )
                }) }
            }

            override fun onCancel() {}
        }, null, false, false, selectNum, 1)
    }


    override fun detachView() {}
}
