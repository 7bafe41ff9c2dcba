/*
 * Read-only drug row for a template. It produces the same title and usage text as
 * TemplateAddAdapter on the same layout, but leaves the edit, delete and overdue views as the
 * layout defines them.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateAddBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateDetailAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateAddBinding>(){
    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {
        holder
            .setText(
                R.id.itemTvTitle, if (item.total == null){
                    "${item.skuName}"
                }else{
                    "${item.skuName}*${item.total}"
                }
            )
            .setText(
                R.id.itemTvContent,
                "用法用量：${item.frequency ?: "--"}，" +
                        "每次${item.sgDosage ?: "--"}${item.sgDosageUnit ?: "--"}，" +
                        "${item.usaged ?: "--"}，" +
                        "用药天数：${item.days ?: "--"}天"
            )
    }
}
