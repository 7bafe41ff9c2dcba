package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The medical record sent for signing: examinations, diagnosis (names and codes) and handling opinion. */
@Parcelize
data class ParamCase(
    val auxiliaryCheck: String? = "",
    val bodyCheck: String? = "",
    val diagnosis: String? = "",
    val diagnosisCode: String? = "",
    val ttOpinion: String? = "",
    val orderId: String? = "",
    val id: String? = ""
) : Parcelable
