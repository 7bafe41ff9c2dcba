/*
 * Holds an id and userId, patient name, sex, birthday, conditions, status, consultType, endTime
 * and orderTime as nullable vals; @Parcelize makes it Parcelable.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsultationEntity(
    val id: String? = "",
    val userId: String? = "",
    val patientName: String? = "",
    val sex: Int? = 0,
    val birthday: String? = "",
    val conditions: String? = "",
    val status: Int? = 0,
    val consultType: Int? = 0,
    val endTime: String? = "",
    val orderTime: String? = ""
) : Parcelable
