/*
 * Draws one day cell of a scheduling month calendar. The title shows a slot count for scheduled
 * days with slots; otherwise it shows a rest label, a not-scheduled label or a blank, depending on
 * the date and dayType. The cell colours then follow whether the day is clickable, selected or
 * scheduled. Binding can clear the item's isScheduling flag, and the same call reads that flag
 * when it picks the colours.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.afollestad.date.dayOfMonth
import com.blankj.utilcode.util.TimeUtils
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterSchedulingCalendarBinding
import com.draneria.cdmdx.doctor.mine.entity.CalendarBean
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import java.util.Calendar

class SchedulingCalendarAdapter() : BaseBindingQuickAdapter<CalendarBean, AdapterSchedulingCalendarBinding>() {
    // Yesterday; days before this that have no schedule are shown as rest days
    private val nowData =
        Calendar.getInstance()
            .apply {
                set(
                    Calendar.DAY_OF_MONTH,
                    dayOfMonth - 1
                )
            }

    override fun convert(holder: BaseBindingHolder, item: CalendarBean) {
        val schedulingMonthEntity = item.schedulingMonthEntity
        // A day counts as scheduled only when its month entry exists and its dayStatus equals 1.
        val isScheduling =
            schedulingMonthEntity != null && schedulingMonthEntity.dayStatus != null && schedulingMonthEntity.dayStatus == 1
        holder.setText(
            R.id.itemTvTitle, if (isScheduling) {
                // Once dayStatus is 1, all three counts must be non-null or the !! throws; for
                // example, am 2, pm 1 and ev 0 give a label with 3.
                val calNum =
                    (schedulingMonthEntity?.amCount!!) + (schedulingMonthEntity?.evCount!!) + (schedulingMonthEntity.pmCount!!)
                if (calNum > 0) {
                    "号源$calNum"
                } else {
                    // This is written back to the item so that the colour branch below treats a
                    // zero-slot day as unscheduled.
                    item.isScheduling = false
                    "未排班"
                }
            } else {
                val calendar = Calendar.getInstance()
                calendar.time = item.date
                // A dayType 0 day before nowData reads as rest, a later dayType 0 day reads as not
                // scheduled, and any other dayType gets a single space.
                if (calendar < nowData && item.dayType == 0) {
                    "休息"
                } else if (item.dayType == 0) {
                    "未排班"
                } else {
                    " "
                }
            }
        )
        holder.setText(
            R.id.itemTvContent, TimeUtils.date2String(
                item.date,
                "dd"
            )
        )
        if (item.isClick.not()) {
            holder.setTextColorRes(R.id.itemTvContent, R.color.color_20_292F3C)
                .setTextColorRes(R.id.itemTvTitle, R.color.color_20_788BA7)
                .setBackgroundResource(R.id.clBg, R.color.white)
        } else {
            if (item.isSelect) {
                holder.setTextColorRes(R.id.itemTvTitle, R.color.white)
                    .setTextColorRes(R.id.itemTvContent, R.color.white)
                    .setBackgroundResource(R.id.clBg, R.color.color_218DFF)
            } else if (item.isScheduling) {
                holder.setBackgroundResource(R.id.clBg, R.color.white)
                    .setTextColorRes(R.id.itemTvTitle, R.color.color_218DFF)
                    .setTextColorRes(R.id.itemTvContent, R.color.color_292F3C)
            } else {
                holder.setBackgroundResource(R.id.clBg, R.color.white)
                    .setTextColorRes(R.id.itemTvContent, R.color.color_292F3C)
                    .setTextColorRes(R.id.itemTvTitle, R.color.color_788BA7)
            }
        }
    }
}
