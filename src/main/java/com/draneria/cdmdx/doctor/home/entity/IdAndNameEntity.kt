/*
 * A generic id, name and code triple with a mutable isSelect flag for choosing in lists.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdAndNameEntity(
    val id: String? = "",
    val name: String? = "",
    val code: String? = "",
    var isSelect: Boolean = false
) : Parcelable
