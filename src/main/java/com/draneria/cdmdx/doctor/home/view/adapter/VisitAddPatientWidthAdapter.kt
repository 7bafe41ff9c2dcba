/*
 * Binds a PatientInfoEntity row in the wide layout with name, age text and a sex icon.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.base.utils.age
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterVisitPatientWidthBinding
import com.draneria.cdmdx.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class VisitAddPatientWidthAdapter :
    BaseBindingQuickAdapter<PatientInfoEntity, AdapterVisitPatientWidthBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: PatientInfoEntity
    ) {
        // A birthday that parses as an integer is shown directly as an age, so 45 becomes 45岁, and
        // any other string goes through age(). A sex of "1" picks the man icon, and every other
        // value, including empty, picks the woman icon.
        holder.setText(R.id.itemTvName, item.name)
            .setText(R.id.itemTvAge, if(item.birthday.toIntOrNull() == null){item.birthday.age()} else "${item.birthday}岁")
            .setImageResource(
                R.id.itemIvSex,
                if(item.sex == "1") R.drawable.home_ic_sex_man else R.drawable.home_ic_sex_woman
            )
    }
}
