/*
 * Shows each image object as a picture, passing the object's url string and 8dp converted to
 * pixels to GlideUtil.loadImageCircle.
 */
package com.draneria.cdmdx.doctor.patient.view.adapter

import com.alibaba.fastjson.JSONObject
import com.draneria.cdmdx.doctor.patient.databinding.PatientAdapterImgBinding
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class ImageAdapter : BaseBindingQuickAdapter<JSONObject, PatientAdapterImgBinding>() {


    override fun convert(holder: BaseBindingHolder, item: JSONObject) {

        holder.iv(item)


    }

    /**
     * Runs with the row's view binding as receiver, so itemIvCover is reached directly.
     */
    private fun BaseBindingHolder.iv(item: JSONObject) = with(viewBinding) {

        GlideUtil.loadImageCircle(
            itemIvCover,
            item.getString("url"),
            ScreenUtils.dp2px(8f)
        )
    }
}
