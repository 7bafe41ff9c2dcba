/*
 * A Parcelable card holding an id, name, avatar, hospital name and title name; each field is
 * nullable with an empty default.
 */
package com.draneria.cdmdx.doctor.home_export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardEntity(
    val id: String? = "",
    val name: String? = "",
    val avatar: String? = "",
    val hospitalName: String? = "",
    val titleName: String? = ""
) : Parcelable
