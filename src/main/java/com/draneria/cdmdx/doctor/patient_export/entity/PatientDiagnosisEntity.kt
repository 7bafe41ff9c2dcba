package com.draneria.cdmdx.doctor.patient_export.entity

/**
 * @des: 问诊订单（打开问诊聊天）
 */
data class PatientDiagnosisEntity(
    // 订单id
    val id: String? = null,
    // 患者IM id
    val userId: String? = null,
    val status: Int = 0,
    val consultType: Int = 0,
    val endTime: String? = null
)
