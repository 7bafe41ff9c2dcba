/*
 * Binds article rows with a title, creation date, view count and a video marker, and hides the
 * divider under the last row.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.luck.picture.lib.config.PictureMimeType
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterStrategyBinding
import com.draneria.cdmdx.doctor.home.entity.IntroEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class HomeStrategyAdapter : BaseBindingQuickAdapter<IntroEntity, AdapterStrategyBinding>() {

    override fun convert(holder: BaseBindingHolder, item: IntroEntity) {

        // createTime is parsed with TimeUtils' default pattern and shown as year-month-day text,
        // and a null imgUrl is checked as an empty string. Both divider branches below are needed
        // because rows are recycled: without the VISIBLE branch, a row that was once last would
        // keep its divider hidden at other positions. With 5 items, only position 4 hides it.
        holder.setText(R.id.itemTvTitle, item.name)
            .setText(
                R.id.itemTvTime,
                TimeUtils.date2String(TimeUtils.string2Date(item.createTime), "yyyy年MM月dd日")
            )
            .setText(R.id.itemTvListen, item.seeCount.toString())
            .setGone(R.id.itemIvVideo, !PictureMimeType.isUrlHasVideo(item.imgUrl ?: ""))
        // Hide the bottom divider on the last item
        if (holder.absoluteAdapterPosition == data.size - 1) {
            (holder.viewBinding as AdapterStrategyBinding).itemViewBorder.visibility = View.INVISIBLE
        } else {
            (holder.viewBinding as AdapterStrategyBinding).itemViewBorder.visibility = View.VISIBLE
        }
    }
}
