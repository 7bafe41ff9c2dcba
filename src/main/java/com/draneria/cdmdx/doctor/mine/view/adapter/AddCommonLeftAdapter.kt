/*
 * Binds province entities into the left-hand list and styles each row by its isChecked flag. A
 * checked row shows the tag view, a white background and blue title text. An unchecked row hides
 * the tag, uses a grey background and dark text, so the selected entry stands out against the
 * rest.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import androidx.core.content.ContextCompat

import com.draneria.cdmdx.doctor.home_export.entity.ProvinceEntity
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterTextAreaBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AddCommonLeftAdapter : BaseBindingQuickAdapter<ProvinceEntity, AdapterTextAreaBinding>() {

    override fun convert(holder: BaseBindingHolder, item: ProvinceEntity) {
        holder.setText(R.id.itemTvTitle, item.name)

        // Both branches set the tag, background and text colour, because recycled holders keep the
        // previous item's styling and a one-sided update would leave stale highlighting.
        if (item.isChecked) {
            holder.setGone(R.id.itemViewTag, false)
                .setBackgroundColor(
                    R.id.itemBg,
                    ContextCompat.getColor(context, R.color.white)
                )
                .setTextColor(
                    R.id.itemTvTitle,
                    ContextCompat.getColor(context, R.color.color_218DFF)
                )
        } else {
            // Unchecked rows take on the grey background and dark text so they blend with the list
            // rather than the white detail pane.
            holder.setGone(R.id.itemViewTag, true)
                .setBackgroundColor(
                    R.id.itemBg,
                    ContextCompat.getColor(context, R.color.color_F7F7F7)
                )
                .setTextColor(
                    R.id.itemTvTitle,
                    ContextCompat.getColor(context, R.color.color_333333)
                )
        }
    }
}
