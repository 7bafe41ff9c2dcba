package com.draneria.cdmdx.doctor.mine.entity

/**
 * One bookable time ("HH:mm") of a shift and whether it is ticked.
 */
data class SchedulingEntity(var isSelect: Boolean = false, var content: String = "")
