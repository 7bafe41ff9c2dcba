/*
 * Binds a message entity into one row of the order message list, setting title, content and a
 * relative time, with the tips view visible only for status 0.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.draneria.cdmdx.doctor.mine.databinding.AdapterMessageManagerOrderBinding
import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AdapterMessageOrder : BaseBindingQuickAdapter<MessageEntity, AdapterMessageManagerOrderBinding>() {

    override fun convert(holder: BaseBindingHolder, item: MessageEntity) {
        holder.viewBinding.run {
            // Each bind sets this flag again, so a recycled row never keeps the previous item's
            // tips state.
            this.tvTips.isVisible = item.status == 0
            this.tvTitle.text = item.title
            this.tvContent.text = item.content
            this.tvTime.text = TimeUtils.getFriendlyTimeSpanByNow(item.createTime)
        }
    }
}
