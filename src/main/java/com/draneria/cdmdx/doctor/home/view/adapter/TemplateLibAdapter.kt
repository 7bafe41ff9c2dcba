/*
 * Binds one prescription template row. It sets a fixed Rp title, the labelled name and diagnosis,
 * and a select or selected button label chosen by isSelect. It also sets a drug count from the
 * size of info and fills a nested list whose drug lines are drawn by TemplateInfoAdapter.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateLibAdapter :
    BaseBindingQuickAdapter<TemplateListEntity, AdapterTemplateBinding>() {
    override fun convert(
        holder: BaseBindingHolder, item: TemplateListEntity
    ) {
        val binding = holder.viewBinding
        // The delete button is hidden on every row, and a null info list is shown as a count of 0.
        holder.setText(R.id.itemTvTitle, "Rp").setText(
            R.id.itemTvName, "模板名称：${item.name}"
        ).setText(
            R.id.itemTvSubTitle, "临床诊断：${item.diagnosis}"
        ).setText(
            R.id.itemBtnEditDosage,
            (if (item.isSelect) "已选择" else "选择")
        ).setText(
            R.id.itemTvNum,
            String.format(context.getString(R.string.home_drug_num), (item.info?.size ?: 0).toString())
        ).setGone(R.id.itemBtnDelete, true)
        // With null info the nested list is given an empty adapter, so a reused row shows no
        // earlier drugs.
        initInfoAdapter(binding, item.info ?: mutableListOf())
    }

    private fun initInfoAdapter(
        binding: AdapterTemplateBinding, item: MutableList<TemplateListEntity.Info>
    ) {
        // A new nested adapter is made on each bind, so no drug list carries over between recycled
        // rows.
        val infoAdapter = TemplateInfoAdapter()
        binding.itemListInfo.adapter = infoAdapter
        infoAdapter.setList(item)
    }
}
