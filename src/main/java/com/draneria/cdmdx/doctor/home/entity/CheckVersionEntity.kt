/*
 * Holds a version string, its date, a change log and a download URL, made Parcelable by
 * @Parcelize.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckVersionEntity(
    val version: String? = "",
    val versionDate: String? = "",
    val changeLog: String? = "",
    val downloadUrl: String? = ""
) : Parcelable
