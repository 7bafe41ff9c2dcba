/*
 * Binds each drug entity to a row that shows its image, title, shop, formatted price and a
 * prescription tag, using chained holder setters on the row's views.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.adapter

import com.draneria.base.utils.f2y
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterPatientDrugBinding
import com.draneria.cdmdx.doctor.home.entity.DrugListEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class PatientDrugAdapter : BaseBindingQuickAdapter<DrugListEntity, AdapterPatientDrugBinding>() {

    override fun convert(holder: BaseBindingHolder, item: DrugListEntity) {
        val viewBinding = holder.viewBinding as AdapterPatientDrugBinding


        // A null image URL is passed on as an empty string.
        GlideUtil.loadImage(viewBinding.itemIvCover, item.imgUrl ?: "")


        // The title falls back from name to skuName to empty, then adds a space and specs, so name
        // "A" with null specs gives "A ". The tag is hidden when otc is true, so only the
        // prescription label is ever visible, and a null otc counts as prescription.
        holder.setText(R.id.itemTvTitle, "${item.name ?: item.skuName ?: ""} ${item.specs ?: ""}")
            .setText(
                R.id.itemTvContent,
                item.shopName
            )
            .setText(
                R.id.itemTvAmount,
                String.format(context.getString(R.string.home_amount_num), f2y(item.price))
            )
            .setText(
                R.id.itemTvTag,
                if (item.otc == true) "非处方药" else "处方药"
            )
            .setGone(R.id.itemTvTag, item.otc == true)
    }

    private fun initTitle(item: DrugListEntity): String {
        var title = ""

        // Dose and pack details are added only when both pkDose and pkBcoefficient are set: name
        // "A", 10, "mg", 12, "tab" and "box" give "A 10mg*12tab/box".
        title = if (item.pkDose == null || item.pkBcoefficient == null) {
            "${item.name ?: item.skuName ?: ""}"
        } else {
            "${item.name ?: item.skuName ?: ""} ${item.pkDose ?: ""}${item.pkDunit ?: ""}*${item.pkBcoefficient ?: ""}${item.pkBunit ?: ""}/${item.pkUnit ?: ""}"
        }

        return title
    }
}
