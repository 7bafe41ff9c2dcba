/*
 * Holds patient, doctor and diagnosis fields plus a child list and an optional herbalChild. The
 * child default is evaluated per construction, so each instance gets its own empty mutable list;
 * herbalChild defaults to null.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuditRecipeInfoEntity(
    val id: String? = "",
    val presType: Int? = 0,
    val patientName: String? = "",
    val sex: Int? = 0,
    val birthday: String? = "",
    val diagnosis: String? = "",
    val doctorName: String? = "",
    val doctorCheckTime: String? = "",
    val reason: String? = "",
    val avatar: String? = "",
    val imgUrl: String? = "",
    val child: MutableList<TemplateListEntity.Info>? = mutableListOf(),
    val herbalChild: HistoryRecipeEntity.HerbalChild? = null
) : Parcelable
