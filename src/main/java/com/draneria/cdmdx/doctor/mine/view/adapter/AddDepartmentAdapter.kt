/*
 * Binds department entities as text rows and, only when built with isTag true, styles each row by
 * its isChecked flag. A checked row shows the tag, a white background and blue text, and an
 * unchecked row hides the tag and uses grey and dark colours.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import androidx.core.content.ContextCompat

import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterTextAreaBinding
import com.draneria.cdmdx.doctor.mine.entity.DepartmentEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * isTag defaults to false, so an adapter built without arguments shows names only.
 */
class AddDepartmentAdapter(private val isTag: Boolean = false) : BaseBindingQuickAdapter<DepartmentEntity, AdapterTextAreaBinding>() {

    override fun convert(holder: BaseBindingHolder, item: DepartmentEntity) {
        holder.setText(R.id.itemTvTitle, item.name)
        // Without tagging, the title is the only view set, and the tag, background and text colour
        // keep whatever the layout gives them.
        if (!isTag) return
        // The tag, background and colour are all set in both branches so that a reused holder is
        // fully restyled.
        if (item.isChecked) {
            holder.setGone(R.id.itemViewTag,false)
                .setBackgroundColor(
                    R.id.itemBg,
                    ContextCompat.getColor(context, R.color.white)
                )
                .setTextColor(
                    R.id.itemTvTitle,
                    ContextCompat.getColor(context, R.color.color_218DFF)
                )
        } else {
            holder.setGone(R.id.itemViewTag,true)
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
