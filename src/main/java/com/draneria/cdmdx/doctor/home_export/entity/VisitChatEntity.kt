package com.draneria.cdmdx.doctor.home_export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisitChatEntity(
    val id: String? = "",
    val patientName: String? = "",
    val groupId: String? = "",
    val status: Int? = 0,
    val endTime: String? = ""
) : Parcelable
