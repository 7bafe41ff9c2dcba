/*
 * Fills each drug list row with a rounded cover image loaded through GlideUtil and with title,
 * size, amount and quantity texts set through the holder.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterDrugBinding
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

/**
 *
 * 药品列表adapter.
 *
 */
class DrugAdapter : BaseBindingQuickAdapter<String, AdapterDrugBinding>() {
    override fun convert(holder: BaseBindingHolder, data: String) {
        val viewBinding = holder.viewBinding
        // The corner radius is 8dp converted to pixels for the screen's density.
        GlideUtil.loadImageCircle(viewBinding.itemIvCover, "https://cdn.example/uploads/头像.jpeg", ScreenUtils.dp2px(8F))
        // setText returns the holder, so the four text fields are set in one chain.
        holder.setText(R.id.itemTvTitle, "优赛明 维生素 E乳")
                .setText(R.id.itemTvContent, "85ml")
                .setText(R.id.itemTvAmount, String.format(context.getString(R.string.home_amount_num), "25.00"))
                .setText(R.id.itemTvNum, "x1")
    }
}
