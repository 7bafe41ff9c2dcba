/*
 * Wraps the PictureSelector gallery. The Activity extension builds the picker and hands its
 * results to the caller's listener, takePhotoFor offers the same call as a plain function, and
 * path()/pathToFile() choose which file of a picked LocalMedia to use. Previews inside the picker
 * are loaded by the private Glide engine.
 */
package com.draneria.base.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

import java.io.File

/**
 * Opens the picker (type: PictureMimeType.ofAll/ofImage/ofVideo) for up to selectNum images and
 * videoNum videos; selected marks the ones already chosen.
 */
fun Activity.takePhoto(
    type: Int,
    onCallBack: OnResultCallbackListener<LocalMedia>,
    selected: List<LocalMedia>? = null,
    isCrop: Boolean = false,
    isCompress: Boolean = true,
    selectNum: Int = 1,
    videoNum: Int = 1
) {
    // The camera entry is always offered, and a null selected becomes an empty list, so nothing is
    // pre-marked.
    PictureSelector.create(this)
        .openGallery(type)
        .imageEngine(GlideEngine)
        .maxSelectNum(selectNum)
        .maxVideoSelectNum(videoNum)
        .isEnableCrop(isCrop)
        .isCompress(isCompress)
        .isCamera(true)
        .selectionData(selected ?: emptyList())
        .forResult(onCallBack)
}

/**
 * The extension and this function would both compile to the same static takePhoto(Activity, ...)
 * signature, so this one gets another JVM name.
 */
@JvmName("takePhotoFor")
fun takePhoto(
    activity: Activity,
    type: Int,
    onCallBack: OnResultCallbackListener<LocalMedia>,
    selected: List<LocalMedia>? = null,
    isCrop: Boolean = false,
    isCompress: Boolean = true,
    selectNum: Int = 1,
    videoNum: Int = 1
) = activity.takePhoto(type, onCallBack, selected, isCrop, isCompress, selectNum, videoNum)

/**
 * The file to use: cropped, else compressed, else the copy made on Android Q, else the original.
 */
fun LocalMedia.path(): String = listOf(cutPath, compressPath, androidQToPath, realPath, path).firstOrNull { !it.isNullOrEmpty() } ?: ""

/**
 * When no path of the media is set, path() returns an empty string and the File is built from
 * that.
 */
fun LocalMedia.pathToFile() = File(path())

/**
 * Glide-backed loader that the picker calls for its previews, folder covers and grid cells.
 */
private object GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    // The long-image variant loads into imageView exactly like the three-argument form.
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) = loadImage(context, url, imageView)

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

    // Grid cells are center-cropped. The other loaders keep Glide's default scaling.
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
