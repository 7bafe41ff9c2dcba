/*
 * Binds StrategyEntity rows into a cover, title, view and collect counts, and a duration group
 * that shows only for video URLs. The cover is loaded as a bitmap whose width is capped to the
 * precomputed imgWidth while its original height is kept. adjustViewBounds then lets the view take
 * the bitmap's aspect ratio.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.config.PictureMimeType
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterStrategyFmBinding
import com.draneria.cdmdx.doctor.home.entity.StrategyEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class StrategyAdapter : BaseBindingQuickAdapter<StrategyEntity, AdapterStrategyFmBinding>() {


    /**
     * Computed once when the adapter is built, for example 1080 / 2 - 60 = 480px on a 1080px-wide
     * screen at density 3.
     */
    private val imgWidth = ScreenUtils.getScreenWidth() / 2 - ConvertUtils.dp2px(20f)

    override fun convert(holder: BaseBindingHolder, item: StrategyEntity) {
        val viewBinding = holder.viewBinding
        viewBinding.itemIvCover.apply {
            adjustViewBounds = true
        }
        //加载封面
        val options = RequestOptions().placeholder(R.drawable.img_error).error(R.drawable.img_error)
        Glide.with(context)
            .asBitmap()
            .load(item.imgUrl)
            .override(
                imgWidth, Target.SIZE_ORIGINAL
            )
            .apply(options)
            .into(viewBinding.itemIvCover)
        holder.setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemTvPreview, (item.seeCount ?: 0).toString())
            .setText(R.id.itemTvPentagram, (item.collectCount ?: 0).toString())
            .setGone(R.id.groupTime, !PictureMimeType.isUrlHasVideo(item.imgUrl ?: ""))
            .setText(R.id.itemTvTime, "06:06")
    }
}
