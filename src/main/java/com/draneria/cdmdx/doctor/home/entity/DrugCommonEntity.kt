package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrugCommonEntity(
    val id: String? = "",
    val skuId: String? = "",
    val name: String? = "",
    val skuName: String? = "",
    val specs: String? = "",
    val manufacturer: String? = "",
    val imgUrl: String? = "",
    val price: Long? = 0
) : Parcelable
