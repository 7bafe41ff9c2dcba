/*
 * Fills an examination-report row by copying each field of the entry straight into its bound text
 * view. Only the examination number gets a fixed label prefix.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.databinding.AdapterPatientJcbgBinding
import com.draneria.cdmdx.doctor.home.entity.JcbgListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * 检查报告列表
 */
class PatientJcbgAdapter :
    BaseBindingQuickAdapter<JcbgListEntity, AdapterPatientJcbgBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: JcbgListEntity
    ) {
        holder.viewBinding.apply {
            tvTypeValue.text = item.checkType
            tvHospital.text = item.hospitalName
            tvSection.text = item.deptName
            tvJcTime.text = item.checkTime
            tvBgTime.text = item.reportTime
            tvJcxmValue.text = item.checkItem
            tvLczdValue.text = item.diagnosis
            // A null code is rendered as the text "null" by the string template, not as an empty
            // value.
            tvJchValue.text = "检查号 ${item.code}"
        }
    }

}
