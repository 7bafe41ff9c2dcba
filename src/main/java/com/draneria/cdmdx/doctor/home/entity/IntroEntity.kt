/*
 * An item with id, name, image URL, createTime kept as a string, and a seeCount total.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroEntity(
    val id: String? = "",
    val name: String? = "",
    val imgUrl: String? = "",
    val createTime: String? = "",
    val seeCount: Int? = 0
) : Parcelable
