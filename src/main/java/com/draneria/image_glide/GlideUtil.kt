/*
 * Loads a URL into an ImageView with Glide as a bitmap, and the helper that is called decides the
 * crop. All public helpers end in the private load.
 */
package com.draneria.image_glide

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

object GlideUtil {

    fun loadImage(imageView: ImageView, url: String?, listener: RequestListener<Bitmap>? = null) {
        load(imageView, url, RequestOptions().centerCrop(), listener)
    }

    /**
     * Centre-cropped with corners rounded by radius px; a radius of 0 or less keeps square corners.
     */
    fun loadImageCircle(imageView: ImageView, url: String?, radius: Int = -1, listener: RequestListener<Bitmap>? = null) {
        // radius picks the transform: e.g. 8 centre-crops and then rounds the corners by 8 px, the
        // default -1 crops to a circle, and exactly 0 only centre-crops.
        val options = if (radius > 0) RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
        else if (radius < 0) RequestOptions().circleCrop()
        else RequestOptions().centerCrop()
        load(imageView, url, options, listener)
    }

    fun ImageView.loadImageCircle(url: String?, radius: Int) = loadImageCircle(this, url, radius)

    private fun load(imageView: ImageView, url: String?, options: RequestOptions, listener: RequestListener<Bitmap>?) {
        // asBitmap is what lets a RequestListener<Bitmap> fit; a null listener is passed straight
        // through.
        Glide.with(imageView).asBitmap().load(url).apply(options).listener(listener).into(imageView)
    }
}
