/*
 * One report row with checkSample, checkResult, check and report times as strings, department,
 * hospital and checkImg, but no diagnosis.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JybgListEntity(
    val code: String? = "",
    val checkSample: String? = "",
    val checkResult: String? = "",
    val checkTime: String? = "",
    val reportTime: String? = "",
    val deptName: String? = "",
    val hospitalName: String? = "",
    val checkImg: String? = ""
) : Parcelable
