/*
 * An invited person: avatar, name and parentBindTime, the bind time kept as a string.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteEntity(
    val avatar: String? = "",
    val name: String? = "",
    val parentBindTime: String? = ""
) : Parcelable
