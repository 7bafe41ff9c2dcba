/*
 * A recommended item with picture, seeCount, collectCount and its content text, which
 * StrategyEntity lacks.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendEntity(
    val id: String? = "",
    val name: String? = "",
    val imgUrl: String? = "",
    val seeCount: Int? = 0,
    val collectCount: Int? = 0,
    val content: String? = ""
) : Parcelable
