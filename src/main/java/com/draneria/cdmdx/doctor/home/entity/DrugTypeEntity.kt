/*
 * A drug category by id and name, with a mutable isChecked selection flag.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrugTypeEntity(
    val id: String? = "",
    val name: String? = "",
    var isChecked: Boolean = false
) : Parcelable
