/*
 * Puts each DrugTypeEntity's name into the row's itemTvTitle and keeps no state of its own.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterAddCommonRightBinding
import com.draneria.cdmdx.doctor.home.entity.DrugTypeEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/** The second-level drug categories of the selected first-level one. */
class AddCommonRightAdapter : BaseBindingQuickAdapter<DrugTypeEntity, AdapterAddCommonRightBinding>() {
    override fun convert(holder: BaseBindingHolder, item: DrugTypeEntity) {
        // A null name is passed straight to setText.
        holder.setText(R.id.itemTvTitle, item.name)
    }
}
