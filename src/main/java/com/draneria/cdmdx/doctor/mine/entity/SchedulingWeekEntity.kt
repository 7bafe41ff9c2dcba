package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One scheduled day of the week list (same fields as SchedulingMonthEntity, those the list shows).
 */
@Parcelize
data class SchedulingWeekEntity(
    var timeYearMonthDay: String? = null,
    var amIsOpen: Int? = null,
    var amNumber: Int? = null,
    var amTimeHourStart: String? = null,
    var amTimeHourEnd: String? = null,
    var pmIsOpen: Int? = null,
    var pmNumber: Int? = null,
    var pmTimeHourStart: String? = null,
    var pmTimeHourEnd: String? = null,
    var nightIsOpen: Int? = null,
    var nightNumber: Int? = null,
    var nightTimeHourStart: String? = null,
    var nightTimeHourEnd: String? = null
) : Parcelable
