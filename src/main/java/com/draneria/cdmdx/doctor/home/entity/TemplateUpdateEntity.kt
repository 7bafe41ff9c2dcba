/*
 * Carries only templateUrl, a nullable string defaulting to empty.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateUpdateEntity(
    val templateUrl: String? = ""
) : Parcelable
