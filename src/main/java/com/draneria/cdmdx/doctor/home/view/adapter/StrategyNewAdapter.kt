/*
 * Binds StrategyEntity rows into a cover, title and counts. The cover is cropped to fill its view
 * and loaded through GlideUtil with a 5dp value converted to pixels. The video layout is hidden
 * unless the URL counts as video.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import android.widget.ImageView
import com.luck.picture.lib.config.PictureMimeType
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterStrategyFmNewBinding
import com.draneria.cdmdx.doctor.home.entity.StrategyEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class StrategyNewAdapter : BaseBindingQuickAdapter<StrategyEntity, AdapterStrategyFmNewBinding>(){
	override fun convert(holder: BaseBindingHolder, item: StrategyEntity) {
		val viewBinding = holder.viewBinding
		viewBinding.itemIvCover.apply {
			scaleType = ImageView.ScaleType.CENTER_CROP
		}
		// A null imgUrl becomes an empty string both here and in the video check below.
		GlideUtil.loadImageCircle(viewBinding.itemIvCover,item.imgUrl ?:"",ScreenUtils.dp2px(5f))
		holder.setText(R.id.itemTvTitle, item.name)
			.setText(R.id.itemTvPreview, (item.seeCount ?: 0).toString())
			.setText(R.id.itemTvPentagram, (item.collectCount ?: 0).toString())
			.setGone(R.id.videoLayout, !PictureMimeType.isUrlHasVideo(item.imgUrl ?: ""))
			.setText(R.id.itemTvTime, "06:06")
	}
}
