/*
 * Fills a visit-record row with four labelled lines: visit number, doctor, department and
 * diagnosis. Each line is built by prefixing the entry's value with a fixed label.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.databinding.AdapterPatientSzxxBinding
import com.draneria.cdmdx.doctor.home.entity.SzxxListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * 就诊记录列表
 */
class PatientSzxxAdapter :
    BaseBindingQuickAdapter<SzxxListEntity, AdapterPatientSzxxBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: SzxxListEntity
    ) {
        holder.viewBinding.apply {
            // A null field shows as "null" after its label.
            tvCode.text = "问诊编号：${item.code}"
            tvDoctor.text = "接诊医生：${item.doctorName}"
            tvSection.text = "接诊科室：${item.deptName}"
            tvDiagnosis.text = "诊断：${item.diagnosis}"
        }
    }

}
