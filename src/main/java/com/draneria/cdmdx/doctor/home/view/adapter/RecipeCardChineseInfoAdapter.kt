/*
 * Binds one herbal ingredient of a past prescription in read-only form: a numbered title,
 * quantity, total price, unit, usage, and an overdue marker for status 1.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import android.view.View
import com.draneria.base.utils.f2y
import com.draneria.cdmdx.doctor.home.databinding.AdapterHomePatientRecipeChineseBinding
import com.draneria.cdmdx.doctor.home.entity.HistoryRecipeEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class RecipeCardChineseInfoAdapter :
    BaseBindingQuickAdapter<HistoryRecipeEntity.HerbalChild.HerbalChildList, AdapterHomePatientRecipeChineseBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: HistoryRecipeEntity.HerbalChild.HerbalChildList
    ) {
        holder.viewBinding.apply {
            // Numbering starts at 1 from the layout position. For example, position 0 shows "1、"
            // before the name.
            itemTvTitle.text = "${holder.layoutPosition + 1}、${item.name}"
            tvSpecNumber.setText(item.num.toString())
            // The total is quantity times unit price, with a missing value counted as 0, and the
            // result is formatted by f2y. For example, 3 × 250 gives f2y(750).
            tvPrice.text = f2y((item.num?.toLong() ?: 0L) * (item.price ?: 0L))
            tvUnit.text = item.pkUnit
            tvUse.text = item.usaged
            // INVISIBLE hides the delete control but keeps its space in the layout.
            tvDelete.visibility  = View.INVISIBLE
            itemIvOverdue.visibility = when (item.status) {
                1 -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

}
