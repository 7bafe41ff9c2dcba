/*
 * Binds each herbal drug to a row with name, specs, stock with unit, retail price, batch number,
 * origin and manufacturer. A check icon in each row follows isCheck.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.adapter

import com.draneria.base.utils.f2y
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterAddDrugsChineseItemBinding
import com.draneria.cdmdx.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 *
 * 中药饮片adapter.
 *
 */
class ChineseDrugAdapter : BaseBindingQuickAdapter<DrugsSkuPresDoctorHerbalListVo, AdapterAddDrugsChineseItemBinding>() {
    override fun convert(holder: BaseBindingHolder, data: DrugsSkuPresDoctorHerbalListVo) {
        val viewBinding = holder.viewBinding
        viewBinding.itemTvName.text = data.name
        viewBinding.itemTvSpec.text = data.specs
        // A null pkUnit adds nothing after the stock, while stock 20 with unit g shows 20g.
        viewBinding.itemTvStock.text = "${data.stock}${data.pkUnit ?: ""}"
        viewBinding.itemTvPrice.text = "￥${data.retailPrice.f2y()}"
        viewBinding.itemTvBatchNumber.text = data.batchNumber
        viewBinding.itemTvOrigin.text = data.place
        viewBinding.itemTvManufacturer.text = data.manufacturer
        // The icon only mirrors isCheck; nothing in this adapter changes the flag.
        viewBinding.itemCheck.setImageResource(
                if (data.isCheck) R.drawable.home_icon_check else R.drawable.home_icon_un_check
        )

    }
}
