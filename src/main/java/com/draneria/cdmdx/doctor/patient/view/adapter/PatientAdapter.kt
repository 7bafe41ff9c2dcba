/*
 * Binds groups to rows showing the group name and its member count.
 */
package com.draneria.cdmdx.doctor.patient.view.adapter

import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.databinding.AdapterPatientBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class PatientAdapter : BaseBindingQuickAdapter<GroupListEntity, AdapterPatientBinding>() {

    override fun convert(holder: BaseBindingHolder, item: GroupListEntity) {


        holder.setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemTvContent, (item.propleCount ?: 0).toString())


    }


}
