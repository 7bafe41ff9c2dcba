/*
 * Binds each recipe row with the same header (title, diagnosis line, edit button text, name view
 * hidden) and then fills the row's inner list. The constructor type picks the inner adapter: type
 * 1 shows herbal items through HistoryRecipeChineseAdapter, and any other type shows drug items
 * through HistoryRecipeWesternAdapter. Every bind creates a new inner adapter and gives it that
 * row's list.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateBinding
import com.draneria.cdmdx.doctor.home.entity.HistoryRecipeEntity
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * Only type 1 selects the herbal list; the default 0 and any other value select the drug list.
 */
class HistoryRecipeAdapter constructor(private val type: Int = 0) :
    BaseBindingQuickAdapter<RecipeEntity, AdapterTemplateBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: RecipeEntity
    ) {
        // The cast binding is shared by the inner list setup and the touch forwarding below; that
        // listener returns the item view's onTouchEvent result, so the touch counts as consumed
        // when the row handles it.
        val binding = holder.viewBinding as AdapterTemplateBinding
        if (type == 1) {
            holder.setText(R.id.itemTvTitle, "Rp")
                .setText(R.id.itemTvSubTitle, "临床诊断：${item.diagnosis}")
                .setText(R.id.itemBtnEditDosage, "编辑处方")
                .setGone(R.id.itemTvName, true)
            // The elvis fallback runs only when herbalChild is null, because initChineseRv returns
            // Unit; the inner adapter then receives null instead of a list.
            item.herbalChild?.run {
                initChineseRv(binding, herbalChildList)
            } ?: initChineseRv(binding, null)
        } else {
            holder.setText(R.id.itemTvTitle, "Rp")
                .setText(R.id.itemTvSubTitle, "临床诊断：${item.diagnosis}")
                .setText(R.id.itemBtnEditDosage, "编辑处方")
                .setGone(R.id.itemTvName, true)
            // A null child list is replaced by an empty mutable list, so the drug adapter always
            // receives a list and shows no rows for it.
            item.child?.run {
                initDrugRv(binding, this)
            } ?: initDrugRv(binding, mutableListOf())
        }
        // Forward touches on the inner list to the item view so the whole row stays clickable
        binding.itemListInfo.setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
        }
    }

    private fun initChineseRv(
        binding: AdapterTemplateBinding,
        item: MutableList<HistoryRecipeEntity.HerbalChild.HerbalChildList>?
    ) {
        val adapter = HistoryRecipeChineseAdapter()
        binding.itemListInfo.adapter = adapter
        adapter.setList(item)
    }

    private fun initDrugRv(binding: AdapterTemplateBinding, item: MutableList<TemplateListEntity.Info>) {
        val adapter = HistoryRecipeWesternAdapter()
        binding.itemListInfo.adapter = adapter
        adapter.setList(item)
    }
}
