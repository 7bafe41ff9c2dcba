/*
 * A titled block with a description and subjects, a mutable list of DocConsultationInfoVo.Subject.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisitDiagnoseEntity(
    val title: String? = "",
    val description: String? = "",
    val subjects: MutableList<DocConsultationInfoVo.Subject>? = mutableListOf()
) : Parcelable
