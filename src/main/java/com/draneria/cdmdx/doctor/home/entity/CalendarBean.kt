package com.draneria.cdmdx.doctor.home.entity

import java.util.Date

/** One day of the meeting calendar: dayType 0 this month, 1 / 2 the months around; isSign 1 signed, 2 not, 3 to come. */
data class CalendarBean(
    val date: Date? = null,
    val day: String = "",
    val dayType: Int = 0,
    var isSign: Int = 0
)
