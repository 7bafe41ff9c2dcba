/*
 * Parcelable shop row of nullable strings; distance defaults to "0", while id and name default to
 * empty.
 */
package com.draneria.cdmdx.doctor.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopListEntity(
    val id: String? = "",
    val name: String? = "",
    val distance: String? = "0"
) : Parcelable
