/*
 * A department with a Long id, unlike the String id of SpecialistDepartmentEntity.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialistDepartmentDto(
    val id: Long? = 0,
    val name: String? = "",
    val code: String? = ""
) : Parcelable
