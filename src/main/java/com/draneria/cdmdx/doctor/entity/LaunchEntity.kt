package com.draneria.cdmdx.doctor.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One banner of /shopstore/doctor/banner/list: a guide page (type 5) or the launch image (type 1).
 */
@Parcelize
data class LaunchEntity(
    // 图片地址
    val imgUrl: String? = null
) : Parcelable
