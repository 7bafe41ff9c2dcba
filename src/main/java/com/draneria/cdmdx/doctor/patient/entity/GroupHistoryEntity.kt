package com.draneria.cdmdx.doctor.patient.entity

/**
 * @des: 群发记录
 */
data class GroupHistoryEntity(
    val id: String? = null,
    // 群发内容
    val content: String? = null,
    val createTime: String? = null,
    // 接收人姓名，逗号分隔
    val patientNames: String? = null
)
