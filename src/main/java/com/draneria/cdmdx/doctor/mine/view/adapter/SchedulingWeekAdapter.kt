/*
 * Renders one scheduled day per row as a single multi-line text. The first line is the date,
 * followed by one line per open shift (morning, afternoon, night) or 休息 when none is open.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.cdmdx.doctor.mine.databinding.AdapterSchedulingWeekBinding
import com.draneria.cdmdx.doctor.mine.entity.SchedulingWeekEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * A scheduled day: its date and each open shift with hours and number of slots.
 */
class SchedulingWeekAdapter : BaseBindingQuickAdapter<SchedulingWeekEntity, AdapterSchedulingWeekBinding>() {
    override fun convert(holder: BaseBindingHolder, item: SchedulingWeekEntity) {
        // shift returns null for a closed shift and listOfNotNull drops it. A morning open from
        // 08:00 to 12:00 with 20 slots alone gives the date line and "上午 08:00-12:00  号源20".
        val shifts = listOfNotNull(
            shift("上午", item.amIsOpen, item.amTimeHourStart, item.amTimeHourEnd, item.amNumber),
            shift("下午", item.pmIsOpen, item.pmTimeHourStart, item.pmTimeHourEnd, item.pmNumber),
            shift("夜间", item.nightIsOpen, item.nightTimeHourStart, item.nightTimeHourEnd, item.nightNumber)
        )
        holder.viewBinding.itemTvContent.text =
            (listOf(item.timeYearMonthDay ?: "") + shifts.ifEmpty { listOf("休息") }).joinToString("\n")
    }

    /**
     * Only open == 1 counts as open, so null or any other value is closed. Missing times become
     * empty and a missing slot count shows 0.
     */
    private fun shift(name: String, open: Int?, start: String?, end: String?, num: Int?) =
        if (open == 1) "$name ${start ?: ""}-${end ?: ""}  号源${num ?: 0}" else null
}
