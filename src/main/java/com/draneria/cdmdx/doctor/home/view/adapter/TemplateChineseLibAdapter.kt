/*
 * Lists Chinese-medicine templates for selection. It reuses the template row layout and turns the
 * edit button into a label driven by isSelect. The delete button is always hidden, and a nested
 * TemplateChineseInfoAdapter is filled with the template's drugs.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateChineseLibAdapter : BaseBindingQuickAdapter<TemplateListEntity, AdapterTemplateBinding>() {
    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity) {
        val binding = holder.viewBinding
        holder.setText(R.id.itemTvTitle, "Rp")
            .setText(R.id.itemTvName, "模板名称：${item.name}")
            .setText(R.id.itemTvSubTitle, "临床诊断：${item.diagnosis}")
            .setText(R.id.itemBtnEditDosage,if (item.isSelect) "已选择" else "选择")
            .setText(R.id.itemTvNum, String.format(context.getString(R.string.home_drug_num),(item.info?.size ?: 0).toString()))
            .setGone(R.id.itemBtnDelete,true)
        initInfoAdapter(binding, item.info ?: mutableListOf())
    }


    private fun initInfoAdapter(binding: AdapterTemplateBinding,item: List<TemplateListEntity.Info>) {
        // Built fresh on each bind, so recycled rows show only this template's drugs.
        val adapter = TemplateChineseInfoAdapter()
        binding.itemListInfo.adapter = adapter
        adapter.setList(item)
    }
}
