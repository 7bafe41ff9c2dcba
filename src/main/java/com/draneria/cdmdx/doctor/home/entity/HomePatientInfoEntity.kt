/*
 * Holds one patient's profile: identity, groupIds and groupName as single strings, remark,
 * conditions, images, the history texts and the Boolean flags isSmoking, isDrink, isDiabetes,
 * isDislipidemia and isFeritin.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * sex is a String here, unlike the Int sex of the other patient entities, so compare it as text.
 */
@Parcelize
data class HomePatientInfoEntity(
    val patientId: String? = "",
    val patientName: String? = "",
    val sex: String? = "",
    val birthday: String? = "",
    val groupIds: String? = "",
    val groupName: String? = "",
    val remark: String? = "",
    val conditions: String? = "",
    val images: String? = "",
    val allergyContent: String? = "",
    val historyContent: String? = "",
    val familyhis: String? = "",
    val birthContent: String? = "",
    val isSmoking: Boolean? = false,
    val isDrink: Boolean? = false,
    val isDiabetes: Boolean? = false,
    val isDislipidemia: Boolean? = false,
    val isFeritin: Boolean? = false
) : Parcelable
