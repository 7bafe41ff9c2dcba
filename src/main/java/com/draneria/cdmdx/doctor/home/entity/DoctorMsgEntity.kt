/*
 * Holds an id, userId, name, content, status, endTime and consultType, which defaults to 1 where
 * status defaults to 0; @Parcelize makes it Parcelable.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorMsgEntity(
    val id: String? = "",
    val userId: String? = "",
    val name: String? = "",
    val content: String? = "",
    val status: Int? = 0,
    val consultType: Int? = 1,
    val endTime: String? = ""
) : Parcelable
