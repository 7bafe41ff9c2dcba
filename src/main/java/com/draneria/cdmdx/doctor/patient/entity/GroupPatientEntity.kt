package com.draneria.cdmdx.doctor.patient.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @des: 分组中的患者
 */
@Parcelize
data class GroupPatientEntity(
    // 患者id
    val id: String? = null,
    val patientName: String? = null,
    val sex: String? = null,
    val birthday: String? = null,
    // 添加时间
    val createTime: String? = null,
    // 是否选中（UI）
    var isSelect: Boolean = false
) : Parcelable
