package com.draneria.cdmdx.doctor.home.entity.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A drug's dose as chosen on the older template editor. */
@Parcelize
data class ParamDrugCommon(
    val skuId: String? = "",
    val count: Int? = 0,
    val frequency: String? = "",
    val frequencyId: String? = "",
    val singleDosage: Double? = 0.0,
    val singleDunit: String? = "",
    val singleDunitId: String? = "",
    val usageId: String? = "",
    val usageValue: String? = ""
) : Parcelable
