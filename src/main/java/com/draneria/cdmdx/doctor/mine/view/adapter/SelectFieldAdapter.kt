/*
 * Shows each field as a checkbox whose label and checked state come straight from the item on
 * every bind.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.cdmdx.doctor.mine.databinding.AdapterSelectFieldBinding
import com.draneria.cdmdx.doctor.mine.entity.FieldEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SelectFieldAdapter : BaseBindingQuickAdapter<FieldEntity, AdapterSelectFieldBinding>() {
    override fun convert(holder: BaseBindingHolder, item: FieldEntity) {
        val viewBinding = holder.viewBinding as AdapterSelectFieldBinding
        viewBinding.itemCb.text = item.content
        // The view is only written here, so this code never copies a tap back into item.isSelect.
        viewBinding.itemCb.isChecked = item.isSelect
    }
}
