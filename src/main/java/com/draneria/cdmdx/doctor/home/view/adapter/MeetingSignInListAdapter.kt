/*
 * Binds each meeting entry to a list row with its cover image, title, start time and a "进度"
 * progress line. The sign button is shown only for one status value.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterMeetingVpListBinding
import com.draneria.cdmdx.doctor.home.entity.MeetingListEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class MeetingSignInListAdapter :
    BaseBindingQuickAdapter<MeetingListEntity, AdapterMeetingVpListBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: MeetingListEntity
    ) {
        GlideUtil.loadImage(holder.viewBinding.itemIvCover, item.imgUrl ?: "")
        holder.setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemTvTime, item.startTime)
            .setText(R.id.itemTvContent, "进度：${item.percent}")
            .setGone(
                R.id.itemBtnSign,
                when (item.status) {
                    // Status 1 maps to false, so the sign button stays visible. Any other status,
                    // null included, falls to else and hides the button through setGone(true).
                    1 -> {
                        false
                    }
                    else -> true
                }
            )
    }

}
