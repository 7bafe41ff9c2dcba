/*
 * Binds invitee rows with an avatar, name, bind time and a fixed points label, and treats null
 * fields as empty strings.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterInviteBinding
import com.draneria.cdmdx.doctor.home.entity.InviteEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * isBtnGone is fixed for each adapter instance, so the row button is hidden or shown the same way
 * in every row.
 */
class InviteAdapter(private val isBtnGone: Boolean = false) :
    BaseBindingQuickAdapter<InviteEntity, AdapterInviteBinding>() {

    override fun convert(holder: BaseBindingHolder, item: InviteEntity) {
        val binding = holder.viewBinding as AdapterInviteBinding
        GlideUtil.loadImage(binding.itemIvCover, item.avatar ?: "")
        holder.setText(R.id.itemTvTitle, item.name ?: "")
            .setText(R.id.itemTvContent, "积分+30")
            .setText(R.id.itemTvTime, item.parentBindTime ?: "")
            .setGone(R.id.itemBtn, isBtnGone)
    }
}
