/*
 * Holds one article's fields, most of them mutable. @Parcelize generates the Parcelable code, and
 * because every parameter has a default, a no-argument constructor also exists.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleEntity(
    var id: String? = "",
    var name: String? = "",
    var imgUrl: String? = "",
    var topUrl: String? = "",
    var type: Int? = 0,
    var content: String? = "",
    var cateId: String? = "",
    var cateName: String? = "",
    var isDraft: Int? = 0,
    val createTime: String? = "",
    val updateTime: String? = ""
) : Parcelable
