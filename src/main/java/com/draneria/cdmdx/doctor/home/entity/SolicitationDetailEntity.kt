/*
 * A patient's contact entry: id, name, Int sex, birthday string and mobile number.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SolicitationDetailEntity(
    val patientId: String? = "",
    val name: String? = "",
    val sex: Int? = 0,
    val birthday: String? = "",
    val mobile: String? = ""
) : Parcelable
