/*
 * When name is not passed, it takes departmentName's value, so both fields read the same label;
 * isSelected is mutable.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialistDepartmentEntity(
    val id: String = "",
    val departmentName: String? = "",
    val code: String? = "",
    var isSelected: Boolean = false,
    val name: String? = departmentName
) : Parcelable
