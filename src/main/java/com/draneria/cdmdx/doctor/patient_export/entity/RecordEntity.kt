package com.draneria.cdmdx.doctor.patient_export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @des: 病历实体
 */
@Parcelize
data class RecordEntity(
    // ID
    val id: String? = null,
    // 其它病症
    val conditions: String? = null,
    // 会诊类型
    val consultType: Int? = null,
    // 图片地址
    val images: String? = null,
    // 订单时间
    val orderTime: String? = null,
    // 状态
    val status: Int? = null,
    // 是否展开（UI）
    var isExpansion: Boolean = false
) : Parcelable
