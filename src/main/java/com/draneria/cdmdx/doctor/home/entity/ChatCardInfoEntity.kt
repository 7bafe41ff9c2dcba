/*
 * Holds user and patient ids with the patient's name, sex, birthday, conditions and a name;
 * @Parcelize supplies Parcelable.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatCardInfoEntity(
    val userId: String? = "",
    val patientId: String? = "",
    val patientName: String? = "",
    val sex: Int? = 0,
    val birthday: String? = "",
    val conditions: String? = "",
    val name: String? = ""
) : Parcelable
