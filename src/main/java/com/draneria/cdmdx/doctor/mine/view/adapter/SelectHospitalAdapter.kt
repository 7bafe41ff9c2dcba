/*
 * Shows each hospital entry of the pick list as its name in itemTvTitle.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.cdmdx.doctor.mine.databinding.AdapterSelectHospitalBinding
import com.draneria.cdmdx.doctor.mine.entity.IdAndNameEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SelectHospitalAdapter : BaseBindingQuickAdapter<IdAndNameEntity, AdapterSelectHospitalBinding>() {
    override fun convert(holder: BaseBindingHolder, item: IdAndNameEntity) {
        // A null name leaves the row's title blank.
        holder.viewBinding.itemTvTitle.text = item.name
    }
}
