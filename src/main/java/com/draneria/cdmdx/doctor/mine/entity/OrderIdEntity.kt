package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One order's income detail; prices in fen; medicineType 2 = Chinese herbs; list = its drug lines.
 */
@Parcelize
data class OrderIdEntity(
    var id: String? = null,
    var code: String? = null,
    var consultType: Int? = null,
    var patientName: String? = null,
    var patientSex: String? = null,
    var patientBirthday: String? = null,
    var patientMobile: String? = null,
    var deptName: String? = null,
    var conditions: String? = null,
    var createTime: String? = null,
    var payTime: String? = null,
    var payType: String? = null,
    var price: String? = null,
    var discountPrice: String? = null,
    var payPrice: String? = null,
    var medicineType: Int? = null,
    var list: MutableList<ProList>? = null
) : Parcelable {
    @Parcelize
    data class ProList(
        var proName: String? = null,
        var proCount: String? = null,
        var sgDosage: String? = null,
        var sgDosageUnit: String? = null,
        var days: String? = null,
        var frequency: String? = null,
        var usaged: String? = null
    ) : Parcelable
}
