/*
 * Parcelable shop id, name and distance, all nullable strings that default to empty.
 */
package com.draneria.cdmdx.doctor.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopIdAndNameEntity(
    val shopId: String? = "",
    val shopName: String? = "",
    val distance: String? = ""
) : Parcelable
