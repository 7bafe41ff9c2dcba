/*
 * Lists recommended articles with a cover image, title, view count and collect count.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterArticleListBinding
import com.draneria.cdmdx.doctor.home.entity.RecommendEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class ArticleListAdapter : BaseBindingQuickAdapter<RecommendEntity, AdapterArticleListBinding>() {
    override fun convert(holder: BaseBindingHolder, item: RecommendEntity) {
        val binding = holder.getViewBinding()
        GlideUtil.loadImageCircle(binding.itemIvCover, item.imgUrl ?: "", ScreenUtils.dp2px(8F))
        holder
            .setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemTvPreview, "${item.seeCount ?: 0}")
            .setText(R.id.itemTvCollect, "${item.collectCount ?: 0}")
    }
}
