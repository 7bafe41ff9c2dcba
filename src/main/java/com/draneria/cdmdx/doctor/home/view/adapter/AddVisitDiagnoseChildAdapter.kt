/*
 * Renders one answer option per row by joining the first key and the first value of its map.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.databinding.AdapterVisitDiagnoseDetailBinding
import com.draneria.cdmdx.doctor.home.R
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AddVisitDiagnoseChildAdapter : BaseBindingQuickAdapter<Map<String, String>, AdapterVisitDiagnoseDetailBinding>() {
    override fun convert(holder: BaseBindingHolder, item: Map<String, String>) {
        // Only the first entry of each map is used, and an empty map makes first() throw. For
        // example, {"A":"Yes"} is shown as "A、Yes".
        val key = item.keys.first()
        val value = item.values.first()
        holder
            .setText(R.id.itemTvTitle, "$key、$value")
    }
}
