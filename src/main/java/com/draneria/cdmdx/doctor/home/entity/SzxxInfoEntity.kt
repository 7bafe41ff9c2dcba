/*
 * Clinical texts with chiefComplaint, historyContent, the isSmoking, isDrink, isFeritin,
 * isDislipidemia and isDiabetes flags also on HomePatientInfoEntity, fpFertility, diagnosis,
 * ttOpinion, doctorAdvice and a ChildEntity list defaulting to empty.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SzxxInfoEntity(
    val chiefComplaint: String? = "",
    val historyContent: String? = "",
    val isSmoking: Boolean? = false,
    val isDrink: Boolean? = false,
    val isFeritin: Boolean? = false,
    val isDislipidemia: Boolean? = false,
    val isDiabetes: Boolean? = false,
    val fpFertility: String? = "",
    val diagnosis: String? = "",
    val ttOpinion: String? = "",
    val doctorAdvice: String? = "",
    val child: MutableList<ChildEntity>? = mutableListOf()
) : Parcelable
