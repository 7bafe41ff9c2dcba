/*
 * Renders one western-drug line of an income order as a title of name and quantity, plus one usage
 * sentence built from its dosing fields.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.cdmdx.doctor.mine.databinding.ItemIncomeOrderDrugWesternBinding
import com.draneria.cdmdx.doctor.mine.entity.OrderIdEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class IncomeOrderWesternAdapter : BaseBindingQuickAdapter<OrderIdEntity.ProList, ItemIncomeOrderDrugWesternBinding>() {
    override fun convert(holder: BaseBindingHolder, item: OrderIdEntity.ProList) {
        val viewBinding = holder.viewBinding as ItemIncomeOrderDrugWesternBinding
        viewBinding.itemTvTitle.text =
            (item.proName ?: "") + " * " + (item.proCount ?: 1)

        // Each null dosing field prints "--", so a missing dose and a missing unit together read
        // "----".
        viewBinding.itemTvContent.text =
            "用法用量：" + (item.frequency ?: "--") + ",每次" + (item.sgDosage
                ?: "--") + (item.sgDosageUnit ?: "--") + "," + (item.usaged ?: "--") + ",用药天数：" + (item.days
                ?: "--") + "天"
    }
}
