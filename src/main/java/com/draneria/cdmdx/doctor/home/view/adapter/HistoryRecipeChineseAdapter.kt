/*
 * Fills each inner herbal row with one line that joins name, count and package unit; for example,
 * name A, num 3 and pkUnit g give "A*3g".
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateInfoBinding
import com.draneria.cdmdx.doctor.home.entity.HistoryRecipeEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class HistoryRecipeChineseAdapter : BaseBindingQuickAdapter<HistoryRecipeEntity.HerbalChild.HerbalChildList,AdapterTemplateInfoBinding>(){

    override fun convert(
        holder: BaseBindingHolder,
        item: HistoryRecipeEntity.HerbalChild.HerbalChildList
    ) {
        holder.setText(R.id.itemTvContent,"${item.name}*${item.num}${item.pkUnit}")
    }
}
