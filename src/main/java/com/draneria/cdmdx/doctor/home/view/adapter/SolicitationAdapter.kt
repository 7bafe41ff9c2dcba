/*
 * Binds a solicitation row with its cover image, title, an action label and a start–end range
 * shown as year-month-day. The label depends on the joined flag first and otherwise on status
 * through btnContent.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.blankj.utilcode.util.TimeUtils
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterSolicitationBinding
import com.draneria.cdmdx.doctor.home.entity.SolicitationEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SolicitationAdapter :
    BaseBindingQuickAdapter<SolicitationEntity, AdapterSolicitationBinding>() {

    override fun convert(holder: BaseBindingHolder, item: SolicitationEntity) {
        GlideUtil.loadImage(holder.viewBinding.itemIvCover, item.imgUrl?:"")
        // Each time string is parsed by TimeUtils and re-emitted as a date only, dropping any time
        // part.
        val startTime = TimeUtils.date2String(TimeUtils.string2Date(item.startTime),"yyyy-MM-dd")
        val endTime = TimeUtils.date2String(TimeUtils.string2Date(item.endTime),"yyyy-MM-dd")
        holder.setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemBtn, when (item.isCanjia) {
                1 -> "已参加"
                else -> btnContent(item.status ?: 2)
            })
            .setText(R.id.itemTvTime, "$startTime"+"至"+"$endTime")

    }

    /**
     * Status codes other than 0, 1 and 2 give an empty label.
     */
    private fun btnContent(status: Int): String {
        return when(status){
            0 ->  "未开始"
            1 ->  "立即参加"
            2 -> "已失效"
            else -> ""
        }
    }

}
