/*
 * Draws calendar day cells for meeting sign-in by comparing each cell's date with the start of the
 * current day, which is kept in the calendar field. Cells with dayType 1 or 2 are drawn plain,
 * with grey text and no sign label. All other cells go through initTextContent, which picks the
 * sign label from isSign. They also go through initBackgroundColor, which picks the background
 * from isSign and from whether the date is before, on or after today. Both helpers receive the
 * adapter itself so they can read that field.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterMeetingCalendarBinding
import com.draneria.cdmdx.doctor.home.entity.CalendarBean
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import java.util.Calendar
import java.util.Date

class MeetingCalendarAdapter :
    BaseBindingQuickAdapter<CalendarBean, AdapterMeetingCalendarBinding>() {
    // Start of the current day
    private var calendar: Calendar = Calendar.getInstance()

    init {
        // Formats the current time as a date, appends midnight and parses the result with
        // TimeUtils' default pattern, so the field holds 00:00:00 of the day the adapter was
        // built. The field is not refreshed later.
        calendar.time =
            TimeUtils.string2Date(
                TimeUtils.date2String(
                    TimeUtils.getNowDate(),
                    "yyyy-MM-dd"
                ) + " 00:00:00"
            )
    }

    override fun convert(
        holder: BaseBindingHolder,
        item: CalendarBean
    ) {
        val binding = holder.viewBinding as AdapterMeetingCalendarBinding
        holder.setText(R.id.itemTvContent, item.day)
        // These cells also get a white background and a hidden sign label, which overrides
        // whatever a recycled cell showed before.
        if (item.dayType == 1 || item.dayType == 2) {
            binding.itemTvContent.setTextColor(ContextCompat.getColor(context, R.color.color_AEAEAE))
            binding.llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.setGone(R.id.itemTvSign, true)
        } else {
            // The text color is reset here because both helpers only ever set white text, and a
            // cell with isSign 3 keeps this dark color.
            binding.itemTvContent.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            initTextContent(item, this, holder)
            initBackgroundColor(item, this, holder, binding)
        }
    }

    private fun initTextContent(
        bean:CalendarBean,
        adapter: MeetingCalendarAdapter,
        holder: BaseBindingHolder
    ) {
        when (bean.isSign) {
            0 -> {
                // This local calendar shadows the field, so comparisons with today go through
                // adapter.calendar.
                val calendar = Calendar.getInstance()
                // A null date falls back to the current moment, which matches midnight only to the
                // exact millisecond, so such a cell almost always hides its label.
                calendar.time = bean.date ?: Date(System.currentTimeMillis())
                // Equality is checked in milliseconds, so only a date at exactly 00:00:00 today
                // shows the in-progress label.
                if (adapter.calendar.timeInMillis == calendar.timeInMillis) {
                    holder.setText(R.id.itemTvSign, "进行中")
                    holder.setGone(R.id.itemTvSign, false)
                } else {
                    holder.setGone(R.id.itemTvSign, true)
                }
            }
            1 -> {
                holder.setGone(R.id.itemTvSign, false)
                    .setText(R.id.itemTvSign, "已签")
            }
            2 -> {
                holder.setGone(R.id.itemTvSign, false)
                    .setText(R.id.itemTvSign, "未签")
            }
            else -> {
                // Any isSign outside 0 to 2, such as 3, hides the label.
                holder.setGone(R.id.itemTvSign, true)
            }
        }

    }

    private fun initBackgroundColor(
        bean:CalendarBean,
        adapter: MeetingCalendarAdapter,
        holder: BaseBindingHolder,
        binding: AdapterMeetingCalendarBinding
    ) {
        // isSign 3 gets a plain white background and keeps the text colors set earlier in convert.
        if (bean.isSign == 3) {
            binding.llBg.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.white))
        } else {
            val calendar = Calendar.getInstance()
            calendar.time = bean.date ?: Date(System.currentTimeMillis())
            // Calendar is Comparable, so the operator compares instants; for example, yesterday at
            // midnight is before today's start and gets the not-signed background.
            if (calendar < adapter.calendar) {
                holder.setTextColor(R.id.itemTvContent, ContextCompat.getColor(adapter.context, R.color.white))
                    .setTextColor(R.id.itemTvSign, ContextCompat.getColor(adapter.context, R.color.white))
                binding.llBg.setBackgroundResource(R.drawable.home_meeting_sign_not)
            } else if (calendar.timeInMillis == adapter.calendar.timeInMillis) {
                holder.setTextColor(R.id.itemTvContent, ContextCompat.getColor(adapter.context, R.color.white))
                    .setTextColor(R.id.itemTvSign, ContextCompat.getColor(adapter.context, R.color.white))
                binding.llBg.setBackgroundResource(R.drawable.home_meeting_sign_in)
            } else {
                // After today, only isSign 1 uses the signed-in background, and every other value
                // gets the future background.
                if (bean.isSign == 1) {
                    holder.setTextColor(R.id.itemTvContent, ContextCompat.getColor(adapter.context, R.color.white))
                        .setTextColor(R.id.itemTvSign, ContextCompat.getColor(adapter.context, R.color.white))
                    binding.llBg.setBackgroundResource(R.drawable.home_meeting_sign_in)
                } else {
                    holder.setTextColor(R.id.itemTvContent, ContextCompat.getColor(adapter.context, R.color.white))
                        .setTextColor(R.id.itemTvSign, ContextCompat.getColor(adapter.context, R.color.white))
                    binding.llBg.setBackgroundResource(R.drawable.home_meeting_sign_future)
                }
            }
        }
    }
}
