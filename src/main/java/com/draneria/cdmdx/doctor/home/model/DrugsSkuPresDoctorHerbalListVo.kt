package com.draneria.cdmdx.doctor.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A Chinese herb stocked by a pharmacy: stock in pkUnit, retail price in fen, batch, origin and maker. */
@Parcelize
data class DrugsSkuPresDoctorHerbalListVo(
    val id: String? = "",
    val skuId: String? = "",
    val name: String? = "",
    val specs: String? = "",
    val stock: Int = 0,
    val pkUnit: String? = "",
    val pkUnitId: String? = "",
    val retailPrice: Long = 0,
    val batchNumber: String? = "",
    val place: String? = "",
    val manufacturer: String? = "",
    val doctorMutexSignature: String? = "",
    var isCheck: Boolean = false
) : Parcelable
