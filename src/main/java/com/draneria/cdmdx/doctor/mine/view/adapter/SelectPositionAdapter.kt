/*
 * Shows each dictionary entry as its name in a single title view.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.base.entity.DictionaryEntity
import com.draneria.cdmdx.doctor.mine.databinding.AdapterTextAreaBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * Dictionary entries (nation, education, title) by name.
 */
class SelectPositionAdapter : BaseBindingQuickAdapter<DictionaryEntity, AdapterTextAreaBinding>() {
    override fun convert(holder: BaseBindingHolder, item: DictionaryEntity) {
        // A null name leaves the row blank.
        holder.viewBinding.itemTvTitle.text = item.name
    }
}
