/*
 * Parcelable pair of a required Int num and a non-null String skuId; neither has a default.
 */
package com.draneria.cdmdx.doctor.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectShopEntity(
    val num: Int,
    val skuId: String
) : Parcelable
