/*
 * Shows a month as a grid. A RecyclerView with a 7-column GridLayoutManager displays the public
 * adapter's CalendarBean cells, and getYearMonth rebuilds the list for each month. The grid starts
 * on a Sunday, led by days of the previous month, and ends on the month's last day. Each in-month
 * cell is marked whether it is today or later, and carries the first schedule whose date string
 * matches.
 */
package com.draneria.cdmdx.doctor.mine.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.draneria.cdmdx.doctor.mine.entity.CalendarBean
import com.draneria.cdmdx.doctor.mine.entity.SchedulingMonthEntity
import com.draneria.cdmdx.doctor.mine.view.adapter.SchedulingCalendarAdapter
import java.util.Calendar

/**
 * A month as a 7-column grid (Sunday first, led by the last days of the month before) of CalendarBean cells with
 * the day's schedule attached.
 */
class SchedulingCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val adapter = SchedulingCalendarAdapter()

    init {
        addView(RecyclerView(context).also {
            it.layoutManager = GridLayoutManager(context, 7)
            it.adapter = adapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shows month (1-based) of year with the schedules of list.
     */
    fun getYearMonth(year: Int, month: Int, list: List<SchedulingMonthEntity>) {
        // Dates are compared as "yyyy-MM-dd" strings. This fixed-width format sorts like the dates
        // themselves, so a string comparison orders days correctly.
        val today = TimeUtils.date2String(Calendar.getInstance().time, "yyyy-MM-dd")
        // clear() wipes time and other fields before setting day 1. month - 1 converts to
        // Calendar's 0-based months.
        val day = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
        val cells = mutableListOf<CalendarBean>()
        // Steps back DAY_OF_WEEK - 1 days, Sunday being 1, to reach the Sunday on or before day 1.
        // A month starting on Wednesday (4) gets 3 leading cells with dayType 1.
        val before = (day.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK)) }
        while (before.before(day)) {
            cells.add(CalendarBean(before.time, dayType = 1))
            before.add(Calendar.DAY_OF_MONTH, 1)
        }
        // Runs until the calendar rolls into the next month, so a 30-day month adds 30 cells.
        while (day.get(Calendar.MONTH) == month - 1) {
            val date = TimeUtils.date2String(day.time, "yyyy-MM-dd")
            val entity = list.firstOrNull { it.timeYearMonthDay == date }
            // The third argument is true for today and later. Both scheduling flags say whether a
            // schedule matched this date.
            cells.add(CalendarBean(day.time, 0, date >= today, scheduling = entity != null, isScheduling = entity != null,
                schedulingMonthEntity = entity))
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        adapter.setList(cells)
    }
}
