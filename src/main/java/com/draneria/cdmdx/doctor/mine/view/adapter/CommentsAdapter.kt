/*
 * Binds an evaluation into a comment row with the avatar, a star rating, nickname, time and
 * content. It then shows either the doctor's reply group or the no-reply group, depending on
 * whether backContent has text.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterCommentsBinding
import com.draneria.cdmdx.doctor.mine.entity.EvaluationListEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class CommentsAdapter : BaseBindingQuickAdapter<EvaluationListEntity, AdapterCommentsBinding>() {

    override fun convert(holder: BaseBindingHolder, item: EvaluationListEntity) {
        holder.viewBinding.run {
            // A null avatar is passed as an empty string, so the loader never receives null.
            GlideUtil.loadImage(itemIvCover, item.avatar ?: "")
            // Stars 0 to 5 map to the same float. Other values pass through toFloat, so 7 gives
            // 7f, and a null star gives 5f.
            itemRbRating.rating = when (item.star) {
                0 -> 0f
                1 -> 1f
                2 -> 2f
                3 -> 3f
                4 -> 4f
                5 -> 5f
                else -> item.star?.toFloat() ?: 5f
            }
        }
        // When backContent is null or empty, groupReplyTrue is gone and groupReplyFalse is shown.
        // Otherwise it is the reverse, so exactly one group is visible.
        holder.setText(R.id.itemTvTitle, item.nickName)
            .setText(R.id.itemTvTime, item.createTime)
            .setText(R.id.itemTvContent, item.content)
            .setText(R.id.itemTvDoctorContent, item.backContent)
            .setGone(
                R.id.groupReplyTrue,
                item.backContent == null || item.backContent?.isEmpty() == true
            )
            .setGone(
                R.id.groupReplyFalse,
                !(item.backContent == null ||item.backContent?.isEmpty() == true )
            )
    }
}
