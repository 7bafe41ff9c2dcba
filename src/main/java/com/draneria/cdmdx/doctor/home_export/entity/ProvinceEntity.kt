/*
 * A Parcelable province code and name. isChecked is mutable, so a list can mark selections in
 * place.
 */
package com.draneria.cdmdx.doctor.home_export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProvinceEntity(
    val code: String? = "",
    val name: String? = "",
    var isChecked: Boolean = false
) : Parcelable
