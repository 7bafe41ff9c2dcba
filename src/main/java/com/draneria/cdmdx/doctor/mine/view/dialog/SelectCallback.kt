package com.draneria.cdmdx.doctor.mine.view.dialog

import com.draneria.cdmdx.doctor.mine.entity.SchedulingEntity

/**
 * What the schedule dialog reports on confirm: all three shifts at once, then each shift alone.
 */
interface SelectCallback {
    fun selectCallback(
        amIsOpen: Boolean, amList: List<SchedulingEntity>, amStartTime: String, amEndTime: String,
        pmIsOpen: Boolean, pmList: List<SchedulingEntity>, pmStartTime: String, pmEndTime: String,
        nightIsOpen: Boolean, nightList: List<SchedulingEntity>, nightStartTime: String, nightEndTime: String
    ) {
    }

    fun amCallback(isOpen: Boolean, list: List<SchedulingEntity>) {}

    fun pmCallback(isOpen: Boolean, list: List<SchedulingEntity>) {}

    fun nightCallback(isOpen: Boolean, list: List<SchedulingEntity>) {}
}
