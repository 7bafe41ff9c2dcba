/*
 * Shows a doctor a one-month calendar, lets them tap days to select them, and assigns a morning,
 * afternoon and night schedule to all selected days at once. The shared state is currentCalendar:
 * the month picker writes it, while loadData and success read it, so the label, the request and
 * the drawn grid all follow the same month. On startup, initView sets the bar, label, picker
 * callback and day-tap toggling, then obtainData wires the two buttons and makes the first load.
 * The presenter answers through success, which redraws the grid, and through addSuccess, which
 * reloads the month after a save.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.afollestad.date.month
import com.afollestad.date.year
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.SchedulingContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivitySchedulingBinding
import com.draneria.cdmdx.doctor.mine.entity.CalendarBean
import com.draneria.cdmdx.doctor.mine.entity.SchedulingEntity
import com.draneria.cdmdx.doctor.mine.entity.SchedulingMonthEntity
import com.draneria.cdmdx.doctor.mine.presenter.SchedulingPresenter
import com.draneria.cdmdx.doctor.mine.view.dialog.SelectCallback
import com.draneria.cdmdx.doctor.mine.view.dialog.showScheduling
import com.draneria.cdmdx.doctor.mine.view.dialog.showYearMonth
import com.draneria.mvp.BaseMVPActivity
import java.text.ParseException
import java.util.Calendar

/**
 * @description 排班设置
 */
class SchedulingActivity : BaseMVPActivity<SchedulingPresenter, ActivitySchedulingBinding>(),
    SchedulingContract.View {

    /**
     * Holds the month being shown; the day of month is kept too and clamped when the month
     * changes.
     */
    private var currentCalendar = Calendar.getInstance()

    /**
     * Built once and reused on every tap of tvTime; its picker callback is attached by
     * dateDialog() from initView, before any show() can happen.
     */
    private val dateDialog by lazy { MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)) }

    override fun initView(savedInstanceState: Bundle?) {
        titleName = getString(R.string.mine_scheduling)
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.text = getString(R.string.mine_scheduling_record)
        tvBarRight.setOnClickListener {
            startActivity(SchedulingHistoryActivity::class.java)
        }
        val year = currentCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a stored 2 is shown as 3月.
        val month = (currentCalendar.get(Calendar.MONTH) + 1)
        binding.tvTime.text = "$year" + "年" + "$month" + "月"
        // Only registers the year/month callback here; the dialog itself opens from the tvTime
        // click in obtainData.
        dateDialog()
        initCalendarView()
    }

    override fun obtainData() {
        binding.tvTime.setOnClickListener {
            dateDialog.show()
        }
        binding.tvNext.setOnClickListener {
            timeDialog()
        }
        loadData()
    }

    private fun initCalendarView() {
        // Each tap flips isSelect, so tapping a day twice deselects it; timeDialog later gathers
        // the days that are still selected.
        binding.calendarView.adapter.setOnItemClickListener { adapter, _, i ->
            val calendarBean = adapter.getItem(i) as CalendarBean
            calendarBean.let {
                it.isSelect = !it.isSelect
            }
            adapter.notifyItemChanged(i)
        }
    }

    /**
     * 设置排班时间
     */
    private fun timeDialog() {
        // A fresh full-height sheet is built on every tap, so no input carries over from a
        // previous opening.
        MaterialDialog(activity, BottomSheet(LayoutMode.MATCH_PARENT)).showScheduling(
            object : SelectCallback {
                override fun selectCallback(
                    amIsOpen: Boolean,
                    amList: List<SchedulingEntity>,
                    amStartTime: String,
                    amEndTime: String,
                    pmIsOpen: Boolean,
                    pmList: List<SchedulingEntity>,
                    pmStartTime: String,
                    pmEndTime: String,
                    nightIsOpen: Boolean,
                    nightList: List<SchedulingEntity>,
                    nightStartTime: String,
                    nightEndTime: String
                ) {
                    super.selectCallback(
                        amIsOpen,
                        amList,
                        amStartTime,
                        amEndTime,
                        pmIsOpen,
                        pmList,
                        pmStartTime,
                        pmEndTime,
                        nightIsOpen,
                        nightList,
                        nightStartTime,
                        nightEndTime
                    )

                    val calendarView = binding.calendarView.adapter
                    val dataList: MutableList<SchedulingMonthEntity> = arrayListOf()
                    // Each selected day gets its own entity with the same three sessions: list
                    // sizes become the counts and their contents are comma-joined, so entries "A"
                    // and "B" give amNumber 2 and "A,B", and each open flag becomes 1 or 0.
                    calendarView.data.forEachIndexed { index, calendarBean ->
                        if (calendarBean.isSelect) {
                            val schedulingMonthBean = SchedulingMonthEntity(
                                amNumber = amList.size,
                                amNumberInfo = amList.joinToString(separator = ",") { it.content },
                                doctorId = SPUtil.getUserInfoEntity()?.id,
                                amIsOpen = if (amIsOpen) 1 else 0,
                                amTimeHourStart = amStartTime,
                                amTimeHourEnd = amEndTime,
                                nightNumber = nightList.size,
                                nightNumberInfo = nightList.joinToString(separator = ",") { it.content },
                                nightIsOpen = if (nightIsOpen) 1 else 0,
                                nightTimeHourStart = nightStartTime,
                                nightTimeHourEnd = nightEndTime,
                                timeYearMonthDay = TimeUtils.date2String(calendarBean.date, "yyyy-MM-dd"),
                                pmNumber = pmList.size,
                                pmNumberInfo = pmList.joinToString(separator = ",") { it.content },
                                pmIsOpen = if (pmIsOpen) 1 else 0,
                                pmTimeHourStart = pmStartTime,
                                pmTimeHourEnd = pmEndTime
                            )
                            dataList.add(schedulingMonthBean)

                            // Marking the day as scheduled and clearing its selection right away
                            // means a later dialog will not send it again; this happens before the
                            // presenter reports any result.
                            calendarBean.scheduling = true
                            calendarBean.isSelect = false
                            calendarView.notifyItemChanged(index)
                        }
                    }
                    // Called even if no day was selected, in which case the list is empty.
                    presenter.addScheduling(dataList)
                }
            }).show()
    }

    /**
     * 日期选择
     */
    private fun dateDialog() {
        dateDialog.showYearMonth { year, month ->
            binding.tvTime.text = "$year" + "年" + "$month" + "月"
            val day = currentCalendar.get(Calendar.DAY_OF_MONTH)
            // Moving to day 1 first stops a rollover: going from day 31 to February would
            // otherwise land in March.
            currentCalendar.set(Calendar.DAY_OF_MONTH, 1)
            currentCalendar.set(Calendar.YEAR, year)
            currentCalendar.set(Calendar.MONTH, month - 1)
            // Restores the old day but caps it at the new month's length, so 31 becomes 28 or 29
            // in February.
            currentCalendar.set(
                Calendar.DAY_OF_MONTH,
                minOf(day, currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            )
            // Reloads so the grid and the data match the newly picked month.
            loadData()
        }
    }

    private fun loadData() {
        // Sends a full yyyy-MM-dd date from inside the shown month, not just the year and month.
        val strCurrentDate =
            TimeUtils.date2String(currentCalendar.time, "yyyy-MM-dd")
        presenter.getScheduling(strCurrentDate)

    }

    @Throws(ParseException::class)
    override fun success(list: List<SchedulingMonthEntity>) {
        // One is added to the month, as in initView, so the calendar gets the same month number
        // the label shows.
        binding.calendarView.getYearMonth(
            currentCalendar.year,
            currentCalendar.month + 1,
            list
        )
    }

    override fun addSuccess() {
        // Reloads the month so the grid reflects the saved schedule instead of only the local
        // marks.
        loadData()
    }
}
