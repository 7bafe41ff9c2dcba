/*
 * Shows the name of each IdAndNameEntity in a single text row, passing a null name straight to
 * setText. The adapter keeps no selection or click state.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTextBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TextAdapter : BaseBindingQuickAdapter<IdAndNameEntity, AdapterTextBinding>() {
    override fun convert(holder: BaseBindingHolder, item: IdAndNameEntity) {
        holder.setText(R.id.itemTvContent, item.name)
    }
}
