/*
 * Lists prescription templates. Each row shows fixed labels with the template's name, diagnosis
 * and drug count, and hosts a nested TemplateInfoAdapter that lists the template's drugs.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateAdapter (private val type :Int = 0) : BaseBindingQuickAdapter<TemplateListEntity, AdapterTemplateBinding>() {


    //是否隐藏删除、编辑按钮
    var isBtnGone: Boolean = false

    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity) {
        val binding = holder.viewBinding
        holder.setText(R.id.itemTvTitle, "Rp")
            .setText(R.id.itemTvName, "模板名称：${item.name}")
            .setText(R.id.itemTvSubTitle, "临床诊断：${item.diagnosis}")
            .setText(R.id.itemBtnEditDosage,"编辑处方")
            .setText(R.id.itemTvNum, String.format(context.getString(R.string.home_drug_num),(item.info?.size ?: 0).toString()))
            .setGone(R.id.itemBtnEditDosage,isBtnGone)
            .setGone(R.id.itemBtnDelete,isBtnGone)
        // A new inner adapter is created on each bind, so a recycled row never keeps the previous
        // template's drugs.
        initInfoAdapter(binding, item.info ?: mutableListOf())
        // Touches on the inner list are handed to the row's own view. The row then still reacts
        // when pressed over the drug list.
        binding.itemListInfo.setOnTouchListener { view, motionEvent ->
            holder.itemView.onTouchEvent(motionEvent)
        }
    }

    //模板药品列表
    private fun initInfoAdapter(binding: AdapterTemplateBinding,item: List<TemplateListEntity.Info>) {
        val adapter = TemplateInfoAdapter()
        binding.itemListInfo.adapter = adapter
        adapter.setList(item)
    }
}
