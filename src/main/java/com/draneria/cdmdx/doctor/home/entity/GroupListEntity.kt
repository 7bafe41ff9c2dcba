/*
 * A group with id, name, an Int isDefault, the propleCount total and a mutable isSelect flag.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupListEntity(
    val id: String? = "",
    val name: String? = "",
    val isDefault: Int? = 0,
    val propleCount: Int? = 0,
    var isSelect: Boolean = false
) : Parcelable
