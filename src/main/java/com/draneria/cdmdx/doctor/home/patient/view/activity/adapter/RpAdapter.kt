/*
 * Binds prescription template entries to rows with a name-and-quantity title, a dosage line, an
 * optional delete button and an overdue icon.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.adapter

import com.draneria.base.utils.removeZero
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateAddBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class RpAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateAddBinding>() {

    /**
     * When true, every row hides its delete button; the list must be refreshed after this changes
     * for the new value to show.
     */
    var goneDelete = false

    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {
        // The name falls back to skuName, then shopName, and any missing part shows "--", so total
        // 3 with no names gives "--*3". The overdue icon is shown only when status equals 1.
        holder.setText(
            R.id.itemTvTitle,
            "${item.name ?: item.skuName ?: item.shopName ?: "--"}*${item.total ?: "--"}"
        )
            .setText(
                R.id.itemTvContent,
                "用法用量：${item.frequency ?: "--"}，每次${item.sgDosage.removeZero() ?: "--"}${item.sgDosageUnit ?: "--"}，${item.usaged ?: "--"}，用药天数：${item.days ?: "--"}天"
            )
            .setGone(R.id.itemBtnDelete, goneDelete)
            .setGone(R.id.ivOverdue, item.status != 1)
    }
}
