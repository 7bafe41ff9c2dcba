package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A paid order of the income list; patientSex "1" 男 / "0" 女, payPrice in fen.
 */
@Parcelize
data class OrderEntity(
    var id: String? = null,
    var consultType: Int? = null,
    var createTime: String? = null,
    var patientName: String? = null,
    var patientSex: String? = null,
    var patientBirthday: String? = null,
    var payPrice: String? = null,
    var status: Int? = null
) : Parcelable
