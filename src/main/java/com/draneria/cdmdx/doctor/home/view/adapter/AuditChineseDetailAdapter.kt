/*
 * Renders each herb of a prescription as one text line joining its name, its amount with unit, and
 * its usage.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterAuditChineseDetailBinding
import com.draneria.cdmdx.doctor.home.entity.HistoryRecipeEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/** A herb of the audited prescription: name, amount and usage. */
class AuditChineseDetailAdapter :
    BaseBindingQuickAdapter<HistoryRecipeEntity.HerbalChild.HerbalChildList, AdapterAuditChineseDetailBinding>() {
    override fun convert(holder: BaseBindingHolder, item: HistoryRecipeEntity.HerbalChild.HerbalChildList) {
        // Nulls become empty text, or 0 for the amount; for example, name X, num 10, pkUnit g and
        // usaged null give "X  10g  ".
        holder.setText(R.id.itemTvContent, "${item.name ?: ""}  ${item.num ?: 0}${item.pkUnit ?: ""}  ${item.usaged ?: ""}")
    }
}
