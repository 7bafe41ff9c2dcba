/*
 * Shows one Chinese-medicine template drug as a single line: the name, falling back to skuName and
 * then to empty, then two spaces, then the total and its unit, each empty when null.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateChineseInfoBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateChineseInfoAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateChineseInfoBinding>(){
    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {
        holder
            .setText(
                R.id.itemTvContent,
                "${item.name ?: item.skuName ?: ""}  ${item.total ?: ""}${item.totalUnit ?: ""}"
            )
    }
}
