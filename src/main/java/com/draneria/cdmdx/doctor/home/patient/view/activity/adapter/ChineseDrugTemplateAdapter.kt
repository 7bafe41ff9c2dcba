/*
 * Binds each herbal drug to a template row with name, specs, origin and a check icon that follows
 * isCheck.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterAddDrugsChineseTemplateItemBinding
import com.draneria.cdmdx.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 *
 * 中药饮片模板adapter.
 *
 */
class ChineseDrugTemplateAdapter : BaseBindingQuickAdapter<DrugsSkuPresDoctorHerbalListVo, AdapterAddDrugsChineseTemplateItemBinding>() {
    override fun convert(holder: BaseBindingHolder, data: DrugsSkuPresDoctorHerbalListVo) {
        val viewBinding = holder.viewBinding

        // A null name, spec or place shows as empty text rather than as null.
        viewBinding.itemTvName.text = data.name ?: ""
        viewBinding.itemTvSpec.text = data.specs ?: ""
        viewBinding.itemTvLocal.text = data.place ?: ""
        // Checked and unchecked icons follow isCheck, which this adapter only reads.
        viewBinding.itemCheck.setImageResource(
                if (data.isCheck) R.drawable.home_icon_check else R.drawable.home_icon_un_check
        )
    }


}
