/*
 * Holds one drug as listed for picking: sku, name, specs, manufacturer, OTC flag, price, shop and
 * the pk-prefixed package fields.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All pk fields, pkBcoefficient included, stay strings; all defaults give a no-argument
 * constructor.
 */
@Parcelize
data class DrugListEntity(
    val id: String? = "",
    val skuId: String? = "",
    val name: String? = "",
    val skuName: String? = "",
    val imgUrl: String? = "",
    val specs: String? = "",
    val manufacturer: String? = "",
    val otc: Boolean? = false,
    val price: Long? = 0,
    val shopName: String? = "",
    val pkUnit: String? = "",
    val pkUnitId: String? = "",
    val pkDose: String? = "",
    val pkDunit: String? = "",
    val pkBunit: String? = "",
    val pkBcoefficient: String? = ""
) : Parcelable
