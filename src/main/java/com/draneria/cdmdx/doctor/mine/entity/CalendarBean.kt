package com.draneria.cdmdx.doctor.mine.entity

import java.util.Date

/**
 * One cell of the month calendar: dayType 0 a day of the month, 1 a day of the month before; isClick for today and
 * later; scheduling / isScheduling once the day has a schedule.
 */
data class CalendarBean(
    var date: Date = Date(),
    var dayType: Int = 0,
    var isClick: Boolean = false,
    var isSelect: Boolean = false,
    var isScheduling: Boolean = false,
    @set:JvmName("setSchedulingSaved") var scheduling: Boolean = false,
    var schedulingMonthEntity: SchedulingMonthEntity? = null
)
