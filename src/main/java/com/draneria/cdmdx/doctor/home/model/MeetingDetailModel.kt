/*
 * Both methods compare dates as yyyy-MM-dd strings, which sort in date order, and keep only the
 * first ten characters of each given time, so any time-of-day part is ignored.
 */
package com.draneria.cdmdx.doctor.home.model

import com.blankj.utilcode.util.TimeUtils
import com.draneria.cdmdx.doctor.home.contract.MeetingDetailContract
import java.util.Calendar

/** The months a meeting spans, and the month to show first (today's when within the meeting, else its first). */
class MeetingDetailModel : MeetingDetailContract.Model {
    override fun defaultTime(startTime: String, endTime: String, time: (Int, Int) -> Unit) {
        val now = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val day = if (now < startTime.take(10) || now > endTime.take(10)) startTime.take(10) else now
        val calendar = Calendar.getInstance().apply { this.time = TimeUtils.string2Date(day, "yyyy-MM-dd") }
        // Calendar.MONTH counts from 0, hence the +1, so the callback gets a month from 1 to 12.
        time(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
    }

    override fun currentTime(startTime: String, endTime: String): Map<String, List<String>> {
        val calendar = Calendar.getInstance().apply { time = TimeUtils.string2Date(startTime.take(10), "yyyy-MM-dd") }
        val end = endTime.take(10)
        val days = linkedMapOf<String, MutableList<String>>()
        // The end day is included; if end comes before start, the loop never runs and the map is
        // empty.
        while (TimeUtils.date2String(calendar.time, "yyyy-MM-dd") <= end) {
            // The LinkedHashMap keeps months in the order first met, each mapping to its days in
            // ascending order.
            days.getOrPut(TimeUtils.date2String(calendar.time, "yyyy-MM")) { mutableListOf() }
                .add(TimeUtils.date2String(calendar.time, "yyyy-MM-dd"))
            // Calendar rolls the added day across month and year ends, so a span crossing months
            // fills several keys.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }

    override fun detachView() {}
}
