package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdAndTitleEntity(
    val id: String? = "",
    val title: String? = "",
    val patientName: String? = "",
    val status: Int? = 0,
    var isSelect: Boolean = false
) : Parcelable
