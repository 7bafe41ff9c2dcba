/*
 * A time option: content text, a read-only isClick and a mutable isSelected.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectTimeEntity(
    val content: String = "",
    val isClick: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable
