/*
 * One list row: id, code, department, diagnosis and doctorName, all nullable strings.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SzxxListEntity(
    val id: String? = "",
    val code: String? = "",
    val deptName: String? = "",
    val diagnosis: String? = "",
    val doctorName: String? = ""
) : Parcelable
