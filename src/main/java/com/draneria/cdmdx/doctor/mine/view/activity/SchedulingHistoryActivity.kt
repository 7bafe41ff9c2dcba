/*
 * Shows the doctor's schedule one week at a time. The week is held as an offset from the current
 * week. The prev and next buttons step that offset through load, which sets the label and asks the
 * presenter for that week. success then fills the day list.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import com.draneria.cdmdx.doctor.mine.contract.SchedulingHistoryContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivitySchedulingHistoryBinding
import com.draneria.cdmdx.doctor.mine.entity.SchedulingWeekEntity
import com.draneria.cdmdx.doctor.mine.presenter.SchedulingHistoryPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.SchedulingWeekAdapter
import com.draneria.mvp.BaseMVPActivity

/**
 * 排班记录: my schedule week by week.
 */
class SchedulingHistoryActivity : BaseMVPActivity<SchedulingHistoryPresenter, ActivitySchedulingHistoryBinding>(),
    SchedulingHistoryContract.View {

    /**
     * One row per scheduled day of the loaded week.
     */
    private val adapter by lazy { SchedulingWeekAdapter() }

    /** 0 本周 */
    private var week = 0

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("排班记录")
        binding.rvWeek.adapter = adapter
        // Steps from the stored offset, so repeated taps keep moving: two taps on prev from this
        // week give -2.
        binding.tvPrev.setOnClickListener { load(week - 1) }
        binding.tvNext.setOnClickListener { load(week + 1) }
    }

    override fun obtainData() {
        // The first load is offset 0, the current week.
        load(0)
    }

    private fun load(week: Int) {
        // The offset is stored before the request, so the next tap steps from the week now shown.
        this.week = week
        // Offsets beyond ±1 are labelled by distance, e.g. 2 gives "2周后" and -3 gives "3周前".
        binding.tvWeek.text = when (week) {
            0 -> "本周"
            1 -> "下周"
            -1 -> "上周"
            else -> if (week > 0) "${week}周后" else "${-week}周前"
        }
        presenter.schedulingWeek(week)
    }

    override fun success(list: List<SchedulingWeekEntity>) {
        adapter.setList(list)
    }
}
