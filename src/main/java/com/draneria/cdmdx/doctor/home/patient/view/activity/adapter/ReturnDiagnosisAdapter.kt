/*
 * Binds dictionary entries to a checkable list, with each row showing the entry name.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.adapter

import com.draneria.base.entity.DictionaryEntity
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterReturnDiagnosisBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ReturnDiagnosisAdapter :
    BaseBindingQuickAdapter<DictionaryEntity, AdapterReturnDiagnosisBinding>() {

    override fun convert(holder: BaseBindingHolder, item: DictionaryEntity) {
        val viewBinding = holder.viewBinding as AdapterReturnDiagnosisBinding

        holder.setText(R.id.itemTvTitle, item.name)
        // The check state is rewritten from isSelect on every bind, so a recycled row never keeps
        // another item's tick; toggling must change isSelect and then rebind.
        viewBinding.itemCheck.isChecked = item.isSelect
    }
}
