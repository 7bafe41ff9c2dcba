/*
 * Binds each JSON object to one image cell by passing its "url" string and 8 dp converted to
 * pixels to GlideUtil.loadImageCircle for the cover view.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.adapter

import com.alibaba.fastjson.JSONObject
import com.draneria.cdmdx.doctor.home.databinding.AdapterImgBinding
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class ImgAdapter : BaseBindingQuickAdapter<JSONObject, AdapterImgBinding>() {
    override fun convert(holder: BaseBindingHolder, item: JSONObject) {
        val viewBinding = holder.viewBinding as AdapterImgBinding
        GlideUtil.loadImageCircle(viewBinding.itemIvCover, item.getString("url"), ScreenUtils.dp2px(8f))
    }
}
