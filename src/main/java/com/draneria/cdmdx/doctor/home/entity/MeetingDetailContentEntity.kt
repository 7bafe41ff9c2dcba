/*
 * Full detail of one meeting: name, picture, start and end times as strings, address, organizer,
 * content text and an Int status.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeetingDetailContentEntity(
    val id: String? = "",
    val name: String? = "",
    val imgUrl: String? = "",
    val startTime: String? = "",
    val endTime: String? = "",
    val address: String? = "",
    val organizer: String? = "",
    val content: String? = "",
    val status: Int? = 0
) : Parcelable
