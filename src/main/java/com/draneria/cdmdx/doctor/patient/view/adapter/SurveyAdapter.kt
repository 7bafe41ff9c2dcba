/*
 * Binds consultation records to expandable cards. Each card shows status and consult-type labels
 * mapped from integer codes, a description with a bold label, and a nested ImageAdapter list of
 * the record's images. Tapping an image opens PictureActivity with all image urls and the tapped
 * position, and the record's isExpansion flag picks between the expanded and collapsed layouts.
 */
package com.draneria.cdmdx.doctor.patient.view.adapter

import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.databinding.AdapterSurveyListBinding
import com.draneria.cdmdx.doctor.patient_export.entity.RecordEntity
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SurveyAdapter : BaseBindingQuickAdapter<RecordEntity, AdapterSurveyListBinding>() {


    override fun convert(holder: BaseBindingHolder, item: RecordEntity) {

        holder.iv(item)


        // StyleSpan covers indexes 0 to 4, which are the four label characters before the colon,
        // so only the label is bold.
        val contentSs = SpannableString("病情描述：${item.conditions}").apply {
            setSpan(
                StyleSpan(BOLD), 0, 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        holder.setText(R.id.itemTvTime, item.orderTime)
            .setText(R.id.itemTvState, item.status.statusContent)
            .setText(R.id.itemTvTitle, item.consultType.consultType)
            .setText(R.id.itemTvContent, contentSs)


    }

    private fun BaseBindingHolder.iv(item: RecordEntity) = with(viewBinding) {

        val list =  JSON.parseArray(item.images, JSONObject::class.java)

        // A fresh ImageAdapter is built on every bind, so a recycled row never keeps the images of
        // the record it showed before.
        val adapter = ImageAdapter()
        itemRv.adapter = adapter

        // The handler reads urls from the clicked adapter's data at tap time; filterIsInstance
        // narrows that untyped list back to JSONObject.
        adapter.setOnItemClickListener { imgAdapter, view, position ->

            //筛选出imgList的url
            val imgList = imgAdapter.data.filterIsInstance<JSONObject>().mapNotNull { it.getString("url") }

            //一通操作将List<String>转换成List<PictureEntity>，最后传递给PictureActivity
            context.startActivity(context.intent(PictureActivity::class.java) {
                putExtras(PictureActivity.getParams(imgList.map {
                    PictureEntity(url = it)
                }, position))
            })



        }


        adapter.setList(list)

        //判断是否是展开状态
        if (item.isExpansion){
            // Expanded shows the full description and groupPackUp and hides groupAn and
            // viewDivide; collapsed caps the text at two lines and reverses the visibility.
            itemTvContent.maxLines = Int.MAX_VALUE
            groupPackUp.visibility = View.VISIBLE
            groupAn.visibility = View.GONE
            viewDivide.visibility = View.GONE
        }else{
            itemTvContent.maxLines = 2
            groupPackUp.visibility = View.GONE
            groupAn.visibility = View.VISIBLE
            viewDivide.visibility = View.VISIBLE
        }

        //判断是不是最后一条
        if (layoutPosition == data.size - 1){
            this@iv.setGone(R.id.viewDivide, true)
        }

    }

    /**
     * Any code outside 0 to 8, or null, gives an empty label.
     */
    private val Int?.statusContent: String
        get() {
            return when (this) {
                0 -> "待支付"
                1 -> "待接诊"
                2 -> "待咨询"
                3 -> "咨询中"
                4 -> "已完成"
                5 -> "取消订单"
                6 -> "未支付已过期"
                7 -> "订单咨询已过期"
                8 -> "拒绝接单"
                else -> ""
            }
        }


    /**
     * Codes outside 1 to 5, or null, give an empty label.
     */
    private val Int?.consultType: String
        get() {

            return when (this) {
                1 -> "图文咨询"
                2 -> "电话咨询"
                3 -> "视频咨询"
                4 -> "复方购药"
                5 -> "极速问诊"
                else -> ""
            }
        }

}
