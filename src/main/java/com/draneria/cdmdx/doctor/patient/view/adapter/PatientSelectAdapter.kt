/*
 * Binds patients as checkable rows with name, sex, age and time added. The checkbox only reflects
 * the entity's isSelect flag, so changing a selection means updating that flag and rebinding the
 * row.
 */
package com.draneria.cdmdx.doctor.patient.view.adapter

import com.draneria.base.utils.age
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.databinding.AdapterSelectPatientBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class PatientSelectAdapter : BaseBindingQuickAdapter<GroupPatientEntity, AdapterSelectPatientBinding>() {

    override fun convert(holder: BaseBindingHolder, item: GroupPatientEntity) {

        holder.viewBinding.apply {

            // Setting isChecked on every bind replaces the state that a recycled row held for its
            // previous item.
            itemCb.isChecked = item.isSelect
        }

        holder.setText(R.id.itemTvName, item.patientName)
            .setText(R.id.itemTvSex, item.sex.sex())
            .setText(R.id.itemTvAge, item.birthday.age())
            .setText(R.id.itemTvTime, "添加时间：${item.createTime}")
    }
}
