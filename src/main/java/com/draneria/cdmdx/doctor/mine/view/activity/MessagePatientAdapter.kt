package com.draneria.cdmdx.doctor.mine.view.activity

import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.noober.background.drawable.DrawableCreator
import com.tencent.imsdk.v2.V2TIMConversation
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterMessageManagerChatBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * Binds one IM conversation row from that conversation's last message.
 */
class MessagePatientAdapter : BaseBindingQuickAdapter<V2TIMConversation, AdapterMessageManagerChatBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: V2TIMConversation
    ) {
        val viewBinding = holder.viewBinding as AdapterMessageManagerChatBinding

        // The keys are checked in this order against the raw cloudCustomData text. The first key
        // found decides the label and its colour.
        if (item.lastMessage.cloudCustomData.contains("orderId")) {
            //问诊单
            viewBinding.tvType.background = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                .setSolidColor(ContextCompat.getColor(context, R.color.color_1976FF))
                .build()
            viewBinding.tvType.text = "问诊咨询"
        } else if (item.lastMessage.cloudCustomData.contains("interacId")) {
            //随访
            viewBinding.tvType.background = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                .setSolidColor(ContextCompat.getColor(context, R.color.color_31B75F))
                .build()
            viewBinding.tvType.text = "随访咨询"
        } else if (item.lastMessage.cloudCustomData.contains("expertId")) {

            //专家会诊
            viewBinding.tvType.background = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                .setSolidColor(ContextCompat.getColor(context, R.color.color_31B75F))
                .build()
            viewBinding.tvType.text = "专家会诊"
        }
        var json: JSONObject? = null
        if (item.lastMessage.customElem !=null){
            // The custom element's bytes are parsed as JSON. A businessID of start_chat or
            // end_chat gets fixed text, and any other value shows its "extra" field in brackets.
            json = JSONObject.parseObject(String(item.lastMessage.customElem.data))
            when {
                //开始问诊
                json.getString("businessID") == "start_chat" -> {
                    viewBinding.tvContent.text = "${item.lastMessage?.nickName}：问诊已开始"
                }
                //结束问诊
                json.getString("businessID") == "end_chat" -> {
                    viewBinding.tvContent.text = "${item.lastMessage?.nickName}：问诊已结束"
                }
                //业务消息
                else -> {
                    viewBinding.tvContent.text = "${item.lastMessage?.nickName}：【${json.getString("extra")}】"
                }
            }
        }else {
            viewBinding.tvContent.text =
                "${item.lastMessage?.nickName}：${item.lastMessage?.textElem?.text ?: ""}"
        }
        // The message timestamp is in seconds and the time formatter expects milliseconds. For
        // example, 60 becomes 60000.
        viewBinding.tvTime.text = TimeUtils.getFriendlyTimeSpanByNow(item.lastMessage.timestamp * 1000)
        // The unread marker shows only when unreadCount is above 0.
        viewBinding.tvTips.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
        // The divider is hidden only on the last row of the current data.
        viewBinding.viewDivide.visibility = if(holder.layoutPosition == data.size -1) View.GONE else View.VISIBLE
    }
}
