/*
 * A menu cell: cover is an Int rather than a URL, content its text.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuEntity(
    val cover: Int = 0,
    val content: String = ""
) : Parcelable
