/*
 * Shows the title of each IdAndTitleEntity in itemTvTitle. Unlike VisitLibraryAdapter, it has no
 * checkbox or selection logic.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterVisitPlanBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class VisitPlanAdapter : BaseBindingQuickAdapter<IdAndTitleEntity, AdapterVisitPlanBinding>() {
    override fun convert(holder: BaseBindingHolder, item: IdAndTitleEntity) {
        holder.setText(R.id.itemTvTitle, item.title)
    }
}
