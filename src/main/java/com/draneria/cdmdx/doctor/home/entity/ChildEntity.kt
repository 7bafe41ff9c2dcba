/*
 * Holds a name with days, frequency, sgDosage and its unit, usaged and total as nullable vals;
 * @Parcelize makes it Parcelable.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildEntity(
    val name: String? = "",
    val days: Int? = 0,
    val frequency: String? = "",
    val sgDosage: String? = "",
    val sgDosageUnit: String? = "",
    val usaged: String? = "",
    val total: Int? = 0
) : Parcelable
