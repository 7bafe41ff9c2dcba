/*
 * Renders each drug as a numbered two-line entry: the name with its quantity, then frequency,
 * single dose, usage and days.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterAuditDetailBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/** A western drug of the audited prescription with its dose. */
class AuditDetailAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterAuditDetailBinding>() {
    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {
        // Numbering is layoutPosition + 1, and skuName wins over name. A missing frequency, dose,
        // usage or day count shows "--"; for example, row 0 with skuName A, total 2 and totalUnit
        // 盒 starts "1、A*2盒".
        holder.setText(R.id.itemTvContent, "${holder.layoutPosition + 1}、${item.skuName ?: item.name ?: ""}*${item.total ?: 0}${item.totalUnit ?: ""}\n" +
                "用法用量：${item.frequency ?: "--"}，每次${item.sgDosage ?: "--"}${item.sgDosageUnit ?: ""}，${item.usaged ?: "--"}，用药天数：${item.days ?: "--"}天")
    }
}
