/*
 * Binds consultation orders to rows showing name, sex icon, age, end time, title and a status
 * label chosen by orderStatus.
 */
package com.draneria.cdmdx.doctor.patient.view.adapter

import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.databinding.AdapterVisitBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class PatientVisitAdapter: BaseBindingQuickAdapter<DocOrderListVo, AdapterVisitBinding>() {


    override fun convert(holder: BaseBindingHolder, item: DocOrderListVo) {



        holder.setText(R.id.itemTvName, item.name)
            .setImageResource(R.id.itemIvSex, if (item.sex == 1) R.drawable.home_ic_sex_man else R.drawable.home_ic_sex_woman)
            .setText(R.id.itemTvAge, "${item.age}岁")
            .setText(R.id.tvTime, item.endtime)
            .setText(R.id.itemTvContent, item.title)
            .setGone(R.id.itemTvStatus, item.orderStatus != 0)
            .setGone(R.id.itemTvStatus2, item.orderStatus != 1)
            .setGone(R.id.itemTvStatus3, item.orderStatus != 2)






    }
}
