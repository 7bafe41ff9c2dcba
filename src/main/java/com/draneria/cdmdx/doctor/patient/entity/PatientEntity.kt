package com.draneria.cdmdx.doctor.patient.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @des: 患者详情
 */
@Parcelize
data class PatientEntity(
    // 患者的用户id
    val userId: String? = null,
    val name: String? = null,
    val sex: String? = null,
    val birthday: String? = null,
    // 所属分组id，逗号分隔
    val groupIds: String = "",
    // 所属分组名称
    val groupName: String? = null,
    // 备注
    val remark: String? = null
) : Parcelable
