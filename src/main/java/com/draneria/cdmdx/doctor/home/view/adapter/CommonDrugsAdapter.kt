/*
 * Binds a common-drug row: it loads the cover image through GlideUtil, then sets the name with
 * specification, the manufacturer and the formatted price.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.base.utils.f2y
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterCommonDrugsBinding
import com.draneria.cdmdx.doctor.home.entity.DrugCommonEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/** My common drugs: picture, name and specification, maker, price and a delete button. */
class CommonDrugsAdapter : BaseBindingQuickAdapter<DrugCommonEntity, AdapterCommonDrugsBinding>() {
    override fun convert(holder: BaseBindingHolder, item: DrugCommonEntity) {
        GlideUtil.loadImage(holder.viewBinding.itemIvCover, item.imgUrl ?: "")
        // skuName is preferred over name, and a missing specification leaves a trailing space.
        holder.setText(R.id.itemTvTitle, "${item.skuName ?: item.name ?: ""} ${item.specs ?: ""}")
            .setText(R.id.itemTvTag, item.manufacturer)
            .setText(R.id.itemTvAmount, String.format(context.getString(R.string.home_amount_num), f2y(item.price)))
    }
}
