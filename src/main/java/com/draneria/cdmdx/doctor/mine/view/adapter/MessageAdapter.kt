/*
 * Fills a message row with its title, content and creation time, and hides the status view when
 * the message's status is 1.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterMessageBinding
import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class MessageAdapter : BaseBindingQuickAdapter<MessageEntity, AdapterMessageBinding>() {
    override fun convert(holder: BaseBindingHolder, item: MessageEntity) {
        holder.setText(R.id.itemTvTitle, item.title)
            .setText(R.id.itemTvContent, item.content)
            .setText(R.id.itemTvTime, item.createTime)
            .setGone(R.id.itemTvStatue, item.status == 1)
    }
}
