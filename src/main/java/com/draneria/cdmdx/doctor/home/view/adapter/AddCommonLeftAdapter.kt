/*
 * Renders each drug type row in a category list, showing its name and switching the row between a
 * selected look and an unselected look.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import androidx.core.content.ContextCompat
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterAddCommonLeftBinding
import com.draneria.cdmdx.doctor.home.entity.DrugTypeEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AddCommonLeftAdapter : BaseBindingQuickAdapter<DrugTypeEntity, AdapterAddCommonLeftBinding>() {
    override fun convert(holder: BaseBindingHolder, item: DrugTypeEntity) {
        holder.setText(R.id.itemTvTitle, item.name)

        // Only an explicit true counts as selected. Both false and null take the else branch,
        // which hides the tag view and uses the color_F7F7F7 background with color_333333 text.
        if (item.isChecked == true) {
            holder
                .setGone(R.id.itemViewTag, false)
                .setBackgroundColor(R.id.itemBg, ContextCompat.getColor(context, R.color.white))
                .setTextColor(R.id.itemTvTitle, ContextCompat.getColor(context, R.color.color_218DFF))
        } else {
            holder
                .setGone(R.id.itemViewTag, true)
                .setBackgroundColor(R.id.itemBg, ContextCompat.getColor(context, R.color.color_F7F7F7))
                .setTextColor(R.id.itemTvTitle, ContextCompat.getColor(context, R.color.color_333333))
        }
    }
}
