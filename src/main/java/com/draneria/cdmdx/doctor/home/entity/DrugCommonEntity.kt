package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One of my common drugs: id is the common-drug entry (commonId), skuId the drug. */
@Parcelize
data class DrugCommonEntity(
    @SerializedName("commonId") val id: String? = "",
    val skuId: String? = "",
    val name: String? = "",
    val skuName: String? = "",
    val specs: String? = "",
    val manufacturer: String? = "",
    val imgUrl: String? = "",
    val price: Long? = 0
) : Parcelable
