package com.draneria.cdmdx.doctor.home_export.entity

import java.io.Serializable

/** A doctor–patient interaction: its IM group, the patient, state (0 open) and when it ends. */
data class VisitChatEntity(
    val id: String = "",
    val patientName: String = "",
    val groupId: String? = "",
    val status: Int? = 0,
    val endTime: String? = ""
) : Serializable
