/*
 * Holds a patient's name, sex, birthday and diagnosis with statuses and a reason as nullable vals
 * with defaults. @Parcelize generates the Parcelable implementation.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuditListEntity(
    val id: String? = "",
    val status: Int? = 0,
    val checkStatus: Boolean? = false,
    val patientName: String? = "",
    val sex: Int? = 0,
    val birthday: String? = "",
    val diagnosis: String? = "",
    val createTime: String? = "",
    val presType: Int? = 0,
    val reason: String? = ""
) : Parcelable
