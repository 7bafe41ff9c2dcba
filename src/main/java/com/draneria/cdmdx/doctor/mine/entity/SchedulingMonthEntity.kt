package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * My schedule of one day ("yyyy-MM-dd"): per shift (am / pm / night) open 1/0, number of slots, the slot times
 * ("HH:mm,…") and its hours. dayStatus 1 = scheduled; amCount/pmCount/evCount = slots still free.
 */
@Parcelize
data class SchedulingMonthEntity(
    var id: String? = null,
    var doctorId: String? = null,
    var timeYearMonthDay: String? = null,
    var dayStatus: Int? = null,
    var amIsOpen: Int? = null,
    var amNumber: Int? = null,
    var amNumberInfo: String? = null,
    var amTimeHourStart: String? = null,
    var amTimeHourEnd: String? = null,
    var amCount: Int? = null,
    var pmIsOpen: Int? = null,
    var pmNumber: Int? = null,
    var pmNumberInfo: String? = null,
    var pmTimeHourStart: String? = null,
    var pmTimeHourEnd: String? = null,
    var pmCount: Int? = null,
    var nightIsOpen: Int? = null,
    var nightNumber: Int? = null,
    var nightNumberInfo: String? = null,
    var nightTimeHourStart: String? = null,
    var nightTimeHourEnd: String? = null,
    var evCount: Int? = null
) : Parcelable
