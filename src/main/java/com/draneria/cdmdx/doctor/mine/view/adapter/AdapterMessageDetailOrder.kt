/*
 * Fills one row of the order-detail message list from a message entity, showing its title, content
 * and creation time relative to now, and shows a tips view only when the entity's status equals 0.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.draneria.cdmdx.doctor.mine.databinding.AdapterMessageManagerOrderDetailBinding
import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AdapterMessageDetailOrder : BaseBindingQuickAdapter<MessageEntity, AdapterMessageManagerOrderDetailBinding>() {

    override fun convert(holder: BaseBindingHolder, item: MessageEntity) {
        holder.viewBinding.run {
            // isVisible switches between VISIBLE and GONE, so rows with any nonzero status take no
            // space for the tips view.
            this.tvTips.isVisible = item.status == 0
            this.tvTitle.text = item.title
            this.tvContent.text = item.content
            this.tvTime.text = TimeUtils.getFriendlyTimeSpanByNow(item.createTime)
        }
    }
}
