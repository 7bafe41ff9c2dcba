/*
 * One report row with checkItem, checkType, times as strings, department, hospital, diagnosis and
 * checkImg; JybgListEntity has checkSample and checkResult instead.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JcbgListEntity(
    val code: String? = "",
    val checkItem: String? = "",
    val checkType: String? = "",
    val checkTime: String? = "",
    val reportTime: String? = "",
    val deptName: String? = "",
    val hospitalName: String? = "",
    val diagnosis: String? = "",
    val checkImg: String? = ""
) : Parcelable
