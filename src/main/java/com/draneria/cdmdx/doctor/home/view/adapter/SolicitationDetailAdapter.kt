/*
 * Fills a participant row with name, sex, age and mobile number. The sex and age text come from
 * the sex() and age() extensions applied to the sex and birthday fields.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.base.utils.age
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterSolicitationDetailBinding
import com.draneria.cdmdx.doctor.home.entity.SolicitationDetailEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SolicitationDetailAdapter :
    BaseBindingQuickAdapter<SolicitationDetailEntity, AdapterSolicitationDetailBinding>() {

    override fun convert(holder: BaseBindingHolder, item: SolicitationDetailEntity) {
        holder.setText(R.id.itemTvName, item.name)
            .setText(R.id.itemTvSex, item.sex.sex())
            .setText(R.id.itemTvAge, item.birthday.age())
            .setText(R.id.itemTvMobile, item.mobile)
    }

}
