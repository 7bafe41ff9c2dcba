/*
 * A prescription card: code, patient, diagnosis, status, createTime and image, plus the same drug
 * content as HistoryRecipeEntity, western lines in child and herbs in herbalChild.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * child defaults to an empty list, but herbalChild defaults to null.
 */
@Parcelize
data class RecipeCardInfoEntity(
    val id: String? = "",
    val code: String? = "",
    val patientName: String? = "",
    val sex: Int? = 0,
    val birthday: String? = "",
    val diagnosis: String? = "",
    val status: Int? = 0,
    val createTime: String? = "",
    val imgUrl: String? = "",
    val child: MutableList<TemplateListEntity.Info>? = mutableListOf(),
    val herbalChild: HistoryRecipeEntity.HerbalChild? = null
) : Parcelable
