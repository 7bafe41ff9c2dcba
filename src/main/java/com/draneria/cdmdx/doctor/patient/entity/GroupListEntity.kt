package com.draneria.cdmdx.doctor.patient.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @des: 患者分组
 */
@Parcelize
data class GroupListEntity(
    // 分组id
    val id: String? = null,
    // 分组名称
    val name: String? = null,
    // 默认分组（不可删除）
    val isDefault: Boolean = false,
    // 分组人数
    val propleCount: Int? = null,
    // 是否选中（UI）
    var isSelect: Boolean = false
) : Parcelable
