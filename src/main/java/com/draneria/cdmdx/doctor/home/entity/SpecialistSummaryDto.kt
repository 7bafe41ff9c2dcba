package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialistSummaryDto(
    val id: String? = "",
    val diagnosis: String? = "",
    val summary: String? = "",
    val resolution: String? = ""
) : Parcelable
