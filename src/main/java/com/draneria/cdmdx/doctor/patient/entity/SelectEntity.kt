package com.draneria.cdmdx.doctor.patient.entity

import com.draneria.cdmdx.doctor.patient_export.entity.PatientInfoEntity

/**
 * @des: 已选患者：id、患者信息与所在分组
 */
data class SelectEntity(
    val list: MutableList<String> = mutableListOf(),
    val listPatient: MutableList<PatientInfoEntity> = mutableListOf(),
    var groupId: String = ""
)
