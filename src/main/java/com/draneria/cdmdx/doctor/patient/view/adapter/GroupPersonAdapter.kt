/*
 * Binds the patients of a group to rows with name, sex, age and the time they were added.
 */
package com.draneria.cdmdx.doctor.patient.view.adapter

import com.draneria.base.utils.age
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.databinding.AdapterGroupPersonBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class GroupPersonAdapter : BaseBindingQuickAdapter<GroupPatientEntity, AdapterGroupPersonBinding>(){

    override fun convert(holder: BaseBindingHolder, item: GroupPatientEntity) {

        // Sex and age text come from the sex() and age() extensions; the safe call passes null as
        // the age text when birthday is null.
        holder.setText(R.id.itemTvName, item.patientName)
            .setText(R.id.itemTvSex, item.sex.sex())
            .setText(R.id.itemTvAge, item.birthday?.age())
            .setText(R.id.itemTvTime, "添加时间：${item.createTime}")




    }


}
