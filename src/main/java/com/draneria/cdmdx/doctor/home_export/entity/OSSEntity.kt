/*
 * A Parcelable pair of a storage key and its url, both defaulting to empty.
 */
package com.draneria.cdmdx.doctor.home_export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OSSEntity(
    val key: String? = "",
    val url: String? = ""
) : Parcelable
