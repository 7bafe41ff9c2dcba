/*
 * Shows each help entry's name and draws a divider under every row except the last.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterQuickBinding
import com.draneria.cdmdx.doctor.mine.entity.HelpEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class QuickAdapter : BaseBindingQuickAdapter<HelpEntity, AdapterQuickBinding>() {
    override fun convert(holder: BaseBindingHolder, item: HelpEntity) {
        holder.setText(R.id.itemTvContent, item.name)
            .setGone(R.id.viewDivide, holder.layoutPosition == data.size - 1)
    }
}
