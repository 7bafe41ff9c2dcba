/*
 * Binds each herb of a template as a numbered row with an editable amount, a unit, usage text and
 * a delete button. setGone switches all rows between editable and read-only.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import android.view.View
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateChineseAddBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/** A herb of a Chinese-herb template: name, amount (editable), unit, usage and delete. */
class TemplateChineseAddAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateChineseAddBinding>() {
    /**
     * This flag is read only in convert, so a change reaches a row only when that row is next
     * bound.
     */
    private var isGone = false

    /** Hides delete and usage when the template is only viewed. */
    fun setGone(gone: Boolean) {
        isGone = gone
    }

    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {
        holder.viewBinding.apply {
            itemTvTitle.text = "${holder.layoutPosition + 1}、${item.skuName ?: item.name ?: ""}"
            tvSpecNumber.setText("${item.total ?: 0}")
            tvSpecNumber.isEnabled = !isGone
            tvUnit.text = item.totalUnit
            // A missing usage shows the placeholder 用法, and a missing total shows 0.
            tvUse.text = item.usaged ?: "用法"
            tvDelete.visibility = if (isGone) View.GONE else View.VISIBLE
            // status 1 shows the overdue icon; any other value hides it.
            itemIvOverdue.visibility = if (item.status == 1) View.VISIBLE else View.GONE
        }
    }
}
