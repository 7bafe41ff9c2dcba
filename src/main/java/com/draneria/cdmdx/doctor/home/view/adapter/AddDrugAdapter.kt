/*
 * Binds one drug per row, filling in a cover image, name with specs, manufacturer, formatted price
 * and a prescription tag.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.base.utils.f2y
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterAddDrugBinding
import com.draneria.cdmdx.doctor.home.entity.DrugListEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class AddDrugAdapter : BaseBindingQuickAdapter<DrugListEntity, AdapterAddDrugBinding>() {
    override fun convert(holder: BaseBindingHolder, item: DrugListEntity) {
        val binding = holder.getViewBinding()
        // A null image URL is passed as an empty string, and 8dp is converted to pixels for the
        // rounding argument.
        GlideUtil.loadImageCircle(binding.itemIvCover, item.imgUrl ?: "", ScreenUtils.dp2px(8F))
        holder
            .setText(R.id.itemTvTitle, item.name + " " + item.specs)
            .setText(R.id.itemTvContent, item.manufacturer)
            .setText(R.id.itemTvAmount, String.format(context.getString(R.string.home_amount_num), f2y(item.price)))
            .setText(R.id.itemTvTag, if (item.otc == true) "非处方药" else "处方药")
            .setGone(R.id.itemTvTag, item.otc == true)
    }
}
