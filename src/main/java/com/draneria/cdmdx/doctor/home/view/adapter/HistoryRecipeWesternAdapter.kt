/*
 * Fills each inner drug row with one line that joins name, total and total unit; for example, name
 * B, total 2 and totalUnit box give "B*2box".
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateInfoBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class HistoryRecipeWesternAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info,AdapterTemplateInfoBinding>(){

    override fun convert(
        holder: BaseBindingHolder,
        item: TemplateListEntity.Info
    ) {
        holder.setText(R.id.itemTvContent,"${item.name}*${item.total}${item.totalUnit}")
    }
}
