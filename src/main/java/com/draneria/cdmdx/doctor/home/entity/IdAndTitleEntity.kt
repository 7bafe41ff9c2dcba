package com.draneria.cdmdx.doctor.home.entity

import java.io.Serializable

/** A follow-up plan or questionnaire of a library (title), or a questionnaire sent to a patient. */
data class IdAndTitleEntity(
    val id: String = "",
    val title: String = "",
    val patientName: String? = "",
    val status: Int? = 0,
    var isSelect: Boolean = false
) : Serializable
