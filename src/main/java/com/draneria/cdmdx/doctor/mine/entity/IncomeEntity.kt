package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * My income (fen): all time, this month ("yyyy-MM" nowDate) and per month.
 */
@Parcelize
data class IncomeEntity(
    var revenueTotal: String? = null,
    var orderTotal: Int? = null,
    var nowMonthRevenue: String? = null,
    var nowDate: String? = null,
    var recordList: MutableList<Record>? = null
) : Parcelable {
    @Parcelize
    data class Record(var nowDate: String? = null, var orderTotal: Int? = null, var revenueTotal: String? = null) : Parcelable
}
