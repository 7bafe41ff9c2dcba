/*
 * Binds an image-picker grid where isSelect marks the add-image cell. That cell shows a fixed
 * upload icon and hides the close button. Every other cell loads item.path through GlideUtil and
 * shows the close button.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterAuthBinding
import com.draneria.cdmdx.doctor.mine.entity.AuthImgEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class SelectImgAdapter : BaseBindingQuickAdapter<AuthImgEntity, AdapterAuthBinding>() {
    override fun convert(holder: BaseBindingHolder, item: AuthImgEntity) {
        val viewBinding = holder.viewBinding as AdapterAuthBinding
        if (item.isSelect) {
            viewBinding.itemIvCover.setImageResource(R.drawable.mine_icon_update_img)
            holder.setGone(R.id.ivbClose, true)
        } else {
            // The call receives 8dp converted to pixels and null as its last argument.
            GlideUtil.loadImageCircle(
                viewBinding.itemIvCover,
                item.path,
                ScreenUtils.dp2px(8f),
                null
            )
            holder.setGone(R.id.ivbClose, false)
        }
    }
}
