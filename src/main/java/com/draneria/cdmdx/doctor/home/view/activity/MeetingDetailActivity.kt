/*
 * Draws one month of a meeting's sign-in calendar from three presenter answers. defaultTime sets
 * year and month, currentTime gives the meeting days grouped by month, and meetingRecord gives the
 * days already signed. currentTime and meetingRecord each store their part and call showMonth, so
 * the grid is redrawn as each one arrives, in either order. Until the meeting days arrive, every
 * day is drawn as outside the meeting.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.MeetingDetailContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityMeetingDetailBinding
import com.draneria.cdmdx.doctor.home.entity.CalendarBean
import com.draneria.cdmdx.doctor.home.entity.MeetingRecordEntity
import com.draneria.cdmdx.doctor.home.presenter.MeetingDetailPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.MeetingCalendarAdapter
import com.draneria.mvp.BaseMVPActivity
import java.util.Calendar

/**
 * 签到记录: a month of the meeting's calendar; its days are marked signed (1), not signed (2) or outside
 * the meeting (3).
 */
class MeetingDetailActivity : BaseMVPActivity<MeetingDetailPresenter, ActivityMeetingDetailBinding>(),
    MeetingDetailContract.View {
    private val adapter by lazy { MeetingCalendarAdapter() }
    /**
     * Keys are the year and the zero-padded month joined by a dash; values are yyyy-MM-dd day
     * strings of that month.
     */
    private var meetingDays: Map<String, List<String>> = mapOf()
    private var signed: List<String> = listOf()
    /**
     * Year and month (1 to 12) come from defaultTime; both stay 0 until it runs.
     */
    private var year = 0
    private var month = 0

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("签到记录")
        binding.customCalendar.adapter = adapter
        binding.tvSign.setOnClickListener {
            startActivity(intent(MeetingCalendarSignActivity::class.java) { putExtra("id", intent.getStringExtra("id")) })
        }
    }

    override fun obtainData() {
        presenter.time(intent.getStringExtra("startTime") ?: "", intent.getStringExtra("endTime") ?: "")
        presenter.meetingRecord(intent.getStringExtra("id") ?: "")
    }

    override fun defaultTime(year: Int, month: Int) {
        this.year = year
        this.month = month
        binding.tvYear.text = "${year}年"
        binding.tvMonth.text = "${month}月"
    }

    override fun currentTime(time: Map<String, List<String>>) {
        meetingDays = time
        showMonth()
    }

    override fun meetingRecord(list: MutableList<MeetingRecordEntity>) {
        // take(10) keeps only the yyyy-MM-dd part of each sign time so it matches the day keys;
        // records without a date are dropped.
        signed = list.mapNotNull { it.signDate?.take(10) }
        showMonth()
    }

    private fun showMonth() {
        // The month field is one-based, while Calendar months start at 0, hence the minus one.
        val first = Calendar.getInstance().apply { set(year, month - 1, 1) }
        val inMeeting = meetingDays[String.format("%d-%02d", year, month)].orEmpty()
        val days = mutableListOf<CalendarBean>()
        // Leading blank cells align day 1 with its weekday: DAY_OF_WEEK is 1 for Sunday, so a
        // month starting on Wednesday (4) gets 3 blanks.
        repeat(first.get(Calendar.DAY_OF_WEEK) - 1) { days.add(CalendarBean(null, "", 1, 3)) }
        for (day in 1..first.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val date = TimeUtils.string2Date(String.format("%d-%02d-%02d", year, month, day), "yyyy-MM-dd")
            // Going through a Date yields a zero-padded key, so day 5 gives a key ending in -05
            // like the keys in the map.
            val key = TimeUtils.date2String(date, "yyyy-MM-dd")
            days.add(CalendarBean(date, "$day", 0, when {
                // Days outside the meeting are checked first, so a sign-in on such a day still
                // shows state 3.
                key !in inMeeting -> 3
                key in signed -> 1
                else -> 2
            }))
        }
        adapter.setList(days)
    }

    companion object {
        fun getParams(startTime: String?, endTime: String?, id: String?, status: Int?) = Bundle().apply {
            putString("startTime", startTime)
            putString("endTime", endTime)
            putString("id", id)
            // A null status is stored as 0.
            putInt("status", status ?: 0)
        }
    }
}
