/*
 * Shows each drug category as a checkbox row whose label and checked state come from the
 * IdAndNameEntity.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.adapter

import com.draneria.cdmdx.doctor.home.databinding.AdapterAddDrugsChineseClassifiedBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 *
 * 药品分类adapter.
 *
 */
class ClassifiedAdapter : BaseBindingQuickAdapter<IdAndNameEntity, AdapterAddDrugsChineseClassifiedBinding>() {

    override fun convert(holder: BaseBindingHolder, data: IdAndNameEntity) {
        val viewBinding = holder.viewBinding
        // Checked state is set from isSelect on every bind, so a recycled row does not carry
        // another item's state.
        viewBinding.itemCb.isChecked = data.isSelect
        viewBinding.itemCb.text = data.name
    }
}
