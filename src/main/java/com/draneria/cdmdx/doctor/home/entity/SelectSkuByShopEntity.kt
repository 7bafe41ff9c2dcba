/*
 * Pairs oldSkuId with a shop's skuId, giving its name, pack unit, price, stock and status.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectSkuByShopEntity(
    val oldSkuId: String? = "",
    val skuId: String? = "",
    val skuName: String? = "",
    val pkUnit: String? = "",
    val pkUnitId: String? = "",
    val price: Long? = 0,
    val stock: Int? = 0,
    val status: Int? = 0
) : Parcelable
