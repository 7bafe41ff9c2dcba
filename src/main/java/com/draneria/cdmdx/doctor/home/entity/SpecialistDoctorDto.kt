/*
 * A specialist as listed: non-null id, name, avatar, title and specialty.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialistDoctorDto(
    val id: String = "",
    val name: String? = "",
    val avatar: String? = "",
    val titleName: String? = "",
    val specialty: String? = ""
) : Parcelable
