/*
 * Shows one drug line of a template as text: the SKU name alone when total is null, otherwise the
 * name, an asterisk, the total and any non-empty unit.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateInfoBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateInfoAdapter :
    BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateInfoBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: TemplateListEntity.Info
    ) {
        // For example skuName A, total 2 and totalUnit box give A*2box, while an empty or null
        // unit gives A*2.
        holder.setText(
            R.id.itemTvContent,
            if (item.total == null) item.skuName.toString() else "${item.skuName}*${item.total}${if (item.totalUnit.isNullOrEmpty()) "" else item.totalUnit}"
        )
    }

}
