/*
 * Detail of one expert consultation: ids (id, conId, groupId), status, type, isSee, the target
 * doctor, patient data, conditions, department and orderTime, plus diagnosis, summary and
 * resolution as in SpecialistSummaryDto; id, groupId and name are non-null.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialistDetailDto(
    val id: String = "",
    val conId: String? = "",
    val groupId: String = "",
    val status: Int? = 0,
    val type: Int? = 0,
    val isSee: Int? = 0,
    val toDoctorId: String? = "",
    val toDoctorName: String? = "",
    val name: String = "",
    val patientName: String? = "",
    val sex: Int? = 0,
    val birthday: String? = "",
    val conditions: String? = "",
    val deptName: String? = "",
    val orderTime: String? = "",
    val diagnosis: String? = "",
    val summary: String? = "",
    val resolution: String? = ""
) : Parcelable
