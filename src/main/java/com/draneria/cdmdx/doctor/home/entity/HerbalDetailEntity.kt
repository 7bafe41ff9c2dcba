package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One Chinese herb on a prescription or template: sku, amount (num, in pkUnit), usage and unit price. */
@Parcelize
data class HerbalDetailEntity(
    var doctorMutexSignature: String? = null,
    var num: Int = 0,
    var pkUnit: String? = null,
    var pkUnitId: String? = null,
    var skuId: String = "",
    var skuName: String? = null,
    var usageId: String? = null,
    var usaged: String? = null,
    var price: Long = 0,
    val status: Int? = 0,
    val usageCode: String? = null,
    val unit: String? = null
) : Parcelable
