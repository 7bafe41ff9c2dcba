package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The body that saves a follow-up plan (template). */
@Parcelize
data class DocFollowupPlanDto(
    val id: String? = "",
    val title: String = "",
    val followupTypeName: String = "",
    val taskGroups: List<DocFollowupPlanInfoVo.TaskGroup> = listOf()
) : Parcelable
