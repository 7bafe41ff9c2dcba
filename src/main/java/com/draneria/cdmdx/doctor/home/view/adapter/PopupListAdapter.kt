/*
 * Shows each string of a list dialog as one row in itemTvContent; the adapter adds no state or
 * click handling of its own.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterPopupListBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/** The rows of a list dialog. */
class PopupListAdapter : BaseBindingQuickAdapter<String, AdapterPopupListBinding>() {
    override fun convert(holder: BaseBindingHolder, item: String) {
        holder.setText(R.id.itemTvContent, item)
    }
}
