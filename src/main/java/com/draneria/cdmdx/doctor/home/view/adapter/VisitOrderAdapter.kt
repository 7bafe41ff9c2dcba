/*
 * Binds a follow-up order row: name, sex icon, age, end time, plan title and one of three status
 * labels.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterVisitBinding
import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/** Follow-up orders: patient, plan, end time and state (0 waiting, 1 running, 2 ended). */
class VisitOrderAdapter : BaseBindingQuickAdapter<DocOrderListVo, AdapterVisitBinding>() {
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
