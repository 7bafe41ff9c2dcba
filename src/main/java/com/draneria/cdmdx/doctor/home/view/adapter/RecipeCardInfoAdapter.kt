/*
 * Binds a template medicine entry as a read-only row. The delete and dosage-edit buttons are
 * hidden, the title is the name, and the overdue icon shows only for status 1.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateAddBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class RecipeCardInfoAdapter :
    BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateAddBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: TemplateListEntity.Info
    ) {
        // Each missing dosage field in the usage line is shown as "--". For example, null days
        // yields "用药天数：--天".
        holder.setGone(R.id.itemBtnDelete, true)
            .setGone(R.id.itemBtnEditDosage, true)
            .setText(R.id.itemTvTitle, item.name)
            .setText(
                R.id.itemTvContent,
                "用法用量：${item.frequency ?: "--"}，每次${item.sgDosage ?: "--"}${item.sgDosageUnit ?: "--"}，${item.usaged ?: "--"}，用药天数：${item.days ?: "--"}天"
            )
            .setGone(R.id.ivOverdue, when (item.status) {
                1 -> false
                else -> true
            })
    }

}
