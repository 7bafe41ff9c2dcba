/*
 * Renders a grid of selected media tiles, where one entry can be the add tile, and sets the close
 * and play overlays for each item.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.base.utils.dp2px
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterImg72Binding
import com.draneria.cdmdx.doctor.home.entity.SelectImgEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ArticlePhotoAdapter : BaseBindingQuickAdapter<SelectImgEntity, AdapterImg72Binding>() {
    override fun convert(holder: BaseBindingHolder, item: SelectImgEntity) {
        val binding = holder.getViewBinding()
        holder
            .setGone(R.id.itemIvbClose, item.isAdd)//添加按钮隐藏关闭按钮
            .setGone(R.id.itemIvbPlay, item.type != 2)//图片不显示播放按钮

        // The add tile shows a fixed drawable and skips image loading. Other tiles load imgUrl
        // with 6dp converted to pixels as the rounding argument.
        if (item.isAdd) {
            binding.itemIvCover.setImageResource(R.drawable.home_icon_add_img)
        } else {
            GlideUtil.loadImageCircle(binding.itemIvCover, item.imgUrl, dp2px(6F))
        }
    }
}
