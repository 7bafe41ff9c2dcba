package com.draneria.cdmdx.doctor.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One banner of /shopstore/doctor/banner/list: a guide page (type 5) or the launch image (type 1).
 */
@Parcelize
data class LaunchEntity(
    val name: String? = null,
    // 图片地址
    val imgUrl: String? = null,
    // 点击跳转地址
    val url: String? = null
) : Parcelable
