package com.draneria.cdmdx.doctor.patient.view.adapter

import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.databinding.AdapterGroupSendBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * Names of the patients a message was sent to.
 */
class GroupSendAdapter : BaseBindingQuickAdapter<String, AdapterGroupSendBinding>() {

    override fun convert(holder: BaseBindingHolder, item: String) {
        holder.setText(R.id.itemTvName, item)
    }
}
