package com.draneria.cdmdx.doctor.home.entity

import java.io.Serializable

/** The summary that ends an expert consultation: diagnosis, summary and the resolution. */
data class SpecialistSummaryDto(
    var id: String = "",
    val diagnosis: String? = "",
    val summary: String? = "",
    val resolution: String? = ""
) : Serializable
