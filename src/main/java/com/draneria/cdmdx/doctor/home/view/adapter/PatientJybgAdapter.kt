/*
 * Fills a lab-test report row by copying each entry field directly into its bound text view. Only
 * the test number carries a label prefix.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.databinding.AdapterPatientJybgBinding
import com.draneria.cdmdx.doctor.home.entity.JybgListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * 检验报告列表
 */
class PatientJybgAdapter :
    BaseBindingQuickAdapter<JybgListEntity, AdapterPatientJybgBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: JybgListEntity
    ) {
        holder.viewBinding.apply {
            tvResult.text = item.checkResult
            tvHospital.text = item.hospitalName
            tvSection.text = item.deptName
            tvJyybValue.text = item.checkSample
            tvJyTime.text = item.checkTime
            tvBgTime.text = item.reportTime
            // The template turns a null code into the literal text "null".
            tvJchValue.text = "检验号 ${item.code}"
        }
    }

}
