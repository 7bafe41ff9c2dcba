/*
 * Holds one western drug with its shop, price and two sets of dose fields: plain ones (days,
 * frequency, sgDosage, usage, total) and ui-prefixed ones, each usually a text plus an id. Every
 * field is nullable with a default, so it can be built with no arguments.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrugDetailEntity(
    val id: String? = "",
    val skuId: String? = "",
    val name: String? = "",
    val skuName: String? = "",
    val imgUrl: String? = "",
    val specs: String? = "",
    val shopName: String? = "",
    val otc: Boolean? = false,
    val price: Long? = 0,
    val days: Int? = 0,
    val total: Int? = 0,
    val totalUnit: String? = "",
    val totalUnitId: String? = "",
    val frequency: String? = "",
    val frequencyId: String? = "",
    val sgDosage: Double? = 0.0,
    val sgDosageUnit: String? = "",
    val sgDosageUnitId: String? = "",
    val usaged: String? = "",
    val usageId: String? = "",
    val usagedId: String? = "",
    val uiDays: Int? = null,
    val uiFrequency: String? = "",
    val uiFrequencyId: String? = "",
    val uiSdosage: String? = "",
    val uiSdunit: String? = "",
    val uiSdunitId: String? = "",
    val uiUsage: String? = "",
    val uiUsageId: String? = "",
    val uiContent: String? = ""
) : Parcelable
