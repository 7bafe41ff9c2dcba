/*
 * Binds consultation records to expandable cards that show time, status and type labels, a
 * condition text with a bold prefix, and a nested ImgAdapter of photos parsed from a JSON string.
 * Tapping a photo opens PictureActivity with the photo URLs and the tapped index. The isExpansion
 * flag selects the expanded or collapsed layout, and the last row loses its divider.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterSurveyListBinding
import com.draneria.cdmdx.doctor.patient_export.entity.RecordEntity
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SurveyAdapter : BaseBindingQuickAdapter<RecordEntity, AdapterSurveyListBinding>() {

    override fun convert(holder: BaseBindingHolder, item: RecordEntity) {
        val viewBinding = holder.viewBinding as AdapterSurveyListBinding

        val spanTxt = SpannableString("病情描述：${item.conditions}")
        // The bold span covers indices 0 to 4, which is exactly the four-character label before
        // the colon.
        spanTxt.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.setText(R.id.itemTvTime, item.orderTime)
            .setText(R.id.itemTvState, statusContent(item.status))
            .setText(R.id.itemTvTitle, consultType(item.consultType))
            .setText(R.id.itemTvContent, spanTxt)

        //图片
        val list = JSON.parseArray(item.images, JSONObject::class.java)
        // A fresh nested adapter is created on each bind, so the photos and the click listener
        // always match the current item.
        val adapter = ImgAdapter()
        viewBinding.itemRv.adapter = adapter
        adapter.setOnItemClickListener { ad, _, position ->
            val newList = ad.data.mapNotNull { it as? JSONObject }
            context.startActivity(
                intent(context, PictureActivity::class.java) {
                    putExtras(PictureActivity.getParams(newList.map {
                        PictureEntity(it.getString("url"))
                    }.toMutableList(), position))
                }
            )
        }
        adapter.setList(list)


        // Expanded cards show the full text and the pack-up group and hide groupAn and the
        // divider; collapsed cards clip the text to 2 lines and reverse those visibilities.
        if (item.isExpansion) {
            viewBinding.itemTvContent.maxLines = Int.MAX_VALUE
            viewBinding.groupPackUp.visibility = View.VISIBLE
            viewBinding.groupAn.visibility = View.GONE
            viewBinding.viewDivide.visibility = View.GONE
        } else {
            viewBinding.groupPackUp.visibility = View.GONE
            viewBinding.itemTvContent.maxLines = 2
            viewBinding.groupAn.visibility = View.VISIBLE
            viewBinding.viewDivide.visibility = View.VISIBLE
        }

        // This must run after the block above, because that block makes the divider visible when
        // collapsed; in a 5-item list only position 4 hides it.
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.viewDivide, true)
        }
    }

    /**
     * Codes 0 to 8 map to fixed order status labels, from awaiting payment through completed to
     * declined; null or any other code gives an empty string.
     */
    private fun statusContent(status: Int?): String {
        return when (status) {
            0 -> {
                "待支付"
            }
            1 -> {
                "待接诊"
            }
            2 -> {
                "待咨询"
            }
            3 -> {
                "咨询中"
            }
            4 -> {
                "已完成"
            }
            5 -> {
                "取消订单"
            }
            6 -> {
                "未支付已过期"
            }
            7 -> {
                "订单咨询已过期"
            }
            8 -> {
                "拒绝接单"
            }
            else -> {
                ""
            }
        }
    }

    private fun consultType(type: Int?): String {
        return when (type) {
            1 -> {
                "图文咨询"
            }
            2 -> {
                "电话咨询"
            }
            3 -> {
                "视频咨询"
            }
            4 -> {
                "复方购药"
            }
            5 -> {
                "极速问诊"
            }
            else -> {
                ""
            }
        }
    }
}
