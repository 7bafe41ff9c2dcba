/*
 * Lists the user's own articles, reusing the draft row layout, with a cover image, title and
 * creation day.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterArticleDraftBinding
import com.draneria.cdmdx.doctor.home.entity.ArticleEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class ArticleMineAdapter : BaseBindingQuickAdapter<ArticleEntity, AdapterArticleDraftBinding>() {
    override fun convert(holder: BaseBindingHolder, item: ArticleEntity) {
        val binding = holder.getViewBinding()
        GlideUtil.loadImageCircle(binding.itemIvCover, item.imgUrl ?: "", ScreenUtils.dp2px(8F))
        holder
            .setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemTvTime, item.createTime?.split(" ")?.get(0))
            .setGone(R.id.itemIvbEdit, true)
    }
}
