/*
 * Binds each answered question as a numbered title with a "答：" answer line below it.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterVisitDiagnoseDetailBinding
import com.draneria.cdmdx.doctor.home.entity.DocConsultationInfoVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/** A question of an answered questionnaire and the patient's answer. */
class VisitDiagnoseDetailAdapter :
    BaseBindingQuickAdapter<DocConsultationInfoVo.Subject, AdapterVisitDiagnoseDetailBinding>() {
    override fun convert(holder: BaseBindingHolder, item: DocConsultationInfoVo.Subject) {
        // The number is layoutPosition + 1. A null answer leaves "答：" alone, while the question
        // text is inserted as is.
        holder.setText(R.id.itemTvTitle, "${holder.layoutPosition + 1}、${item.question}")
            .setText(R.id.itemTvContent, "答：${item.answer ?: ""}")
    }
}
