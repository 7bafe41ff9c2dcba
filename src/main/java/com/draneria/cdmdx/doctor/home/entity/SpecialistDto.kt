/*
 * A consultation row: a non-null id, avatar, name and deptName beside patientName, Int sex,
 * birthday, conditions, orderTime and an Int status.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialistDto(
    val id: String = "",
    val avatar: String? = "",
    val name: String? = "",
    val deptName: String? = "",
    val patientName: String? = "",
    val sex: Int? = 0,
    val birthday: String? = "",
    val conditions: String? = "",
    val orderTime: String? = "",
    val status: Int? = 0
) : Parcelable
