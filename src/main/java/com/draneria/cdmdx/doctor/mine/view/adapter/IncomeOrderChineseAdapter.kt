/*
 * Binds each prescription product line into a numbered row of one text view, joining position,
 * product name, dosage and dosage unit.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.cdmdx.doctor.mine.databinding.ItemIncomeOrderDrugChineseBinding
import com.draneria.cdmdx.doctor.mine.entity.OrderIdEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class IncomeOrderChineseAdapter : BaseBindingQuickAdapter<OrderIdEntity.ProList, ItemIncomeOrderDrugChineseBinding>() {

    override fun convert(holder: BaseBindingHolder, item: OrderIdEntity.ProList) {
        holder.viewBinding.run {
            // layoutPosition is zero-based, so the third row starts with 3、. A null name, dosage
            // or unit adds an empty string, so nothing prints as null.
            this.itemTvTitle.text = (holder.layoutPosition + 1).toString() + "、" + (item.proName
                ?: "") + (item.sgDosage ?: "") + (item.sgDosageUnit ?: "")
        }
    }
}
