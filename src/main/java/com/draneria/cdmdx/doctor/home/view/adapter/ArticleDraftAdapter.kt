/*
 * Lists article drafts with a cover image, title and last-edited day.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterArticleDraftBinding
import com.draneria.cdmdx.doctor.home.entity.ArticleEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class ArticleDraftAdapter : BaseBindingQuickAdapter<ArticleEntity, AdapterArticleDraftBinding>() {
    override fun convert(holder: BaseBindingHolder, item: ArticleEntity) {
        val binding = holder.getViewBinding()
        GlideUtil.loadImageCircle(binding.itemIvCover, item.imgUrl ?: "", ScreenUtils.dp2px(8F))
        holder
            .setText(R.id.itemTvTitle, item.name)
            .setText(
                R.id.itemTvTime, "上次编辑于：${
                    if (item.updateTime?.isEmpty() != false) {
                        item.createTime?.split(" ")?.get(0)
                    } else {
                        item.updateTime?.split(" ")?.get(0)
                    }
                }"
            )

    }
}
