/*
 * Binds province entities as plain text rows for the right-hand list and always hides the tag
 * view, so no row is ever marked as selected.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.cdmdx.doctor.home_export.entity.ProvinceEntity
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterTextAreaBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AddCommonRightAdapter : BaseBindingQuickAdapter<ProvinceEntity, AdapterTextAreaBinding>() {

    override fun convert(holder: BaseBindingHolder, item: ProvinceEntity) {
        // The tag is hidden on every bind, whatever the entity's isChecked value.
        holder.setText(R.id.itemTvTitle, item.name)
            .setGone(R.id.itemViewTag, true)
    }
}
