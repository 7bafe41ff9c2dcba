/*
 * Builds a scheduling dialog with morning, afternoon and evening sections, each listing 15-minute
 * slot strings the user can toggle, along with helpers that generate those strings. showScheduling
 * binds the views. initAm, initPm and initNight then set default bounds and hand off to
 * initLayout, which wires a switch, a count label, a RecyclerView and two bottom-sheet time
 * pickers built with showTime. Picking a new bound regenerates that section's slots through
 * initTime and resets its count. On confirm, the selected entries of each section are gathered and
 * passed, with switch states and bound texts, to the SelectCallback.
 */
package com.draneria.cdmdx.doctor.mine.view.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.contrarywind.view.WheelView
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.entity.SchedulingEntity
import com.draneria.cdmdx.doctor.mine.view.adapter.ArrayWheelAdapter
import com.draneria.cdmdx.doctor.mine.view.adapter.SchedulingAdapter

/**
 * Configures the dialog but does not show it, and returns the same dialog for chaining. Each
 * section list is the ArrayList built in initLayout, which its time pickers clear and refill, so
 * confirm reads whatever slots the section holds at that moment.
 */
fun MaterialDialog.showScheduling(selectCallback: SelectCallback): MaterialDialog {
    customView(R.layout.dialog_scheduling, noVerticalPadding = true)
    cornerRadius(8f)
    this.cancelable(false)
    val amList = initAm()
    val pmList = initPm()
    val nightList = initNight()
    val amModel = arrayListOf<SchedulingEntity>()
    val pmModel = arrayListOf<SchedulingEntity>()
    val nightModel = arrayListOf<SchedulingEntity>()
    val switchAm = findViewById<SwitchCompat>(R.id.switchAm)
    val switchPm = findViewById<SwitchCompat>(R.id.switchPm)
    val switchNight = findViewById<SwitchCompat>(R.id.switchNight)
    val tvConfirm = findViewById<AppCompatTextView>(R.id.tvConfirm)
    val tvCancel = findViewById<AppCompatTextView>(R.id.tvCancel)
    //上午开始时间
    val tvAmStartTime = findViewById<AppCompatTextView>(R.id.tvAmStartTime)
    //上午结束时间
    val tvAmEndTime = findViewById<AppCompatTextView>(R.id.tvAmEndTime)
    //下午开始时间
    val tvPmStartTime = findViewById<AppCompatTextView>(R.id.tvPmStartTime)
    //下午结束时间
    val tvPmEndTime = findViewById<AppCompatTextView>(R.id.tvPmEndTime)
    //晚上开始时间
    val tvNightStartTime = findViewById<AppCompatTextView>(R.id.tvNightStartTime)
    //晚上结束时间
    val tvNightEndTime = findViewById<AppCompatTextView>(R.id.tvNightEndTime)
    tvCancel.setOnClickListener {
        dismiss()
    }
    // Collects the entries flagged isSelect in each section and closes the dialog before
    // reporting. It calls selectCallback once with everything, then calls each section's own
    // callback in morning, afternoon, evening order. The times passed are the label texts, so they
    // hold the last picker choice or the defaults.
    tvConfirm.setOnClickListener {
        amList.forEach {
            if ((it as SchedulingEntity).isSelect) {
                amModel.add(it)
            }
        }
        pmList.forEach {
            if ((it as SchedulingEntity).isSelect) {
                pmModel.add(it)
            }
        }
        nightList.forEach {
            if ((it as SchedulingEntity).isSelect) {
                nightModel.add(it)
            }
        }
        dismiss()
        selectCallback.selectCallback(
            switchAm.isChecked,
            amModel,
            tvAmStartTime.text.toString(),
            tvAmEndTime.text.toString(),
            switchPm.isChecked,
            pmModel,
            tvPmStartTime.text.toString(),
            tvPmEndTime.text.toString(),
            switchNight.isChecked,
            nightModel,
            tvNightStartTime.text.toString(),
            tvNightEndTime.text.toString()
        )
        selectCallback.amCallback(switchAm.isChecked, amModel)
        selectCallback.pmCallback(switchPm.isChecked, pmModel)
        selectCallback.nightCallback(switchNight.isChecked, nightModel)
    }
    return this
}

/**
 * Configures, without showing, a wheel over times from startTime to endTime inclusive at
 * intervalTime steps; initLayout shows it later when a label is clicked. Confirm hands the chosen
 * string to callback before dismissing.
 */
fun MaterialDialog.showTime(
    startTime: String,
    endTime: String,
    intervalTime: Int = 15,
    callback: ((String) -> Unit)
) {
    customView(R.layout.dialog_time, noVerticalPadding = true)
    cornerRadius(8f)
    this.cancelable(false)
    val wheelView = findViewById<WheelView>(R.id.wheelTime)
    val tvConfirm = findViewById<AppCompatTextView>(R.id.tvConfirm)
    val tvCancel = findViewById<AppCompatTextView>(R.id.tvCancel)
    wheelView.isCyclic = false
    val timeList = initTime(startTime, endTime, intervalTime)
    wheelView.adapter = ArrayWheelAdapter<String>(timeList)
    // Starts at 0 and changes only when the wheel reports a selection, so confirming without
    // scrolling returns the first time in the list.
    var position = 0
    wheelView.setOnItemSelectedListener {
        position = it
    }
    tvCancel.setOnClickListener {
        dismiss()
    }
    tvConfirm.setOnClickListener {
        val selectTime = timeList[position]
        callback.invoke(selectTime)
        dismiss()
    }
}

/**
 * 时间处理
 * @param startTime 开始时间
 * @param endTime 结束时间
 * @param intervalTime 间隔时间
 * @param isBefore 列表是否不包含结束时间
 */
private fun initTime(
    startTime: String,
    endTime: String,
    intervalTime: Int,
    isBefore: Boolean = false
): ArrayList<String> {
    // Both strings must split into hour and minute parts that parse as integers, or the indexing
    // or toInt throws.
    val startTimeSplit = startTime.split(":")
    val endTimeSplit = endTime.split(":")
    val list = arrayListOf<String>()
    // When both times share an hour, minutes are stepped from the start toward the end minute, and
    // the end minute is never included whatever isBefore says. For 08:00 to 08:30 at 15, i hits 0
    // and 15, giving 08:00 and 08:15.
    if (startTimeSplit[0].toInt() == endTimeSplit[0].toInt()) {
        var sIntervalTime = startTimeSplit[1].toInt()
        for (i in startTimeSplit[1].toInt() until endTimeSplit[1].toInt()) {
            if (i % intervalTime == 0) {
                if (sIntervalTime != 60) {
                    list.add("${fillTime(startTimeSplit[0].toInt())}:${fillTime(sIntervalTime)}")
                    sIntervalTime += intervalTime
                }
            }
        }
    } else {
        // Walks each hour from start to end inclusive. frequency counts interval steps in that
        // hour, and the inner loop runs frequency + 1 times. The end hour starts at minute 0 and
        // stops at the end minute, the start hour begins at the start minute, and other hours
        // cover the full hour.
        for (i in startTimeSplit[0].toInt()..endTimeSplit[0].toInt()) {
            var frequency = 0
            var intervalTimeStart = 0
            when (i) {
                endTimeSplit[0].toInt() -> {
                    frequency = endTimeSplit[1].toInt() / intervalTime
                }
                startTimeSplit[0].toInt() -> {
                    intervalTimeStart = startTimeSplit[1].toInt()
                    frequency = (60 - startTimeSplit[1].toInt()) / intervalTime
                }
                else -> {
                    frequency = 60 / intervalTime
                }
            }
            // Dropping one step in the end hour removes the end time itself. For 08:00 to 12:00 at
            // 15, hour 12 drops from 0 to -1 and is skipped by the check below, leaving 16 slots
            // ending at 11:45 instead of 17 ending at 12:00.
            if (isBefore) {
                if (i == endTimeSplit[0].toInt()) {
                    --frequency
                }
            }
            if (frequency >= 0) {
                for (index in 0..frequency) {
                    // Minute 60 belongs to the next hour, which adds its own :00, so it is skipped
                    // here. In hour 8 from 08:00, frequency 4 yields 0, 15, 30, 45 and a skipped
                    // 60.
                    if (intervalTimeStart != 60) {
                        list.add("${fillTime(i)}:${fillTime(intervalTimeStart)}")
                    }
                    intervalTimeStart += intervalTime
                }
            }
        }
    }
    return list
}

/**
 * Left-pads with one zero below 10, so 8 becomes "08" while 45 stays "45".
 */
private fun fillTime(time: Int): String {
    return if (time < 10) {
        "0$time"
    } else {
        time.toString()
    }
}

/**
 * The labels get their default bounds before initLayout runs, because initLayout reads them to
 * build the first slot list; the count label starts at 0. centerTime and centerEndTime sit one
 * step inside the bounds and limit the two picker ranges.
 */
private fun MaterialDialog.initAm(): List<SchedulingEntity> {
    val tvStartTime = findViewById<AppCompatTextView>(R.id.tvAmStartTime)
    val tvEndTime = findViewById<AppCompatTextView>(R.id.tvAmEndTime)
    val tvNum = findViewById<AppCompatTextView>(R.id.tvAmNum)
    val rv = findViewById<RecyclerView>(R.id.rvAm)
    val switch = findViewById<SwitchCompat>(R.id.switchAm)
    val startTime = "08:00"
    val centerTime = "08:15"
    val centerEndTime = "11:45"
    val endTime = "12:00"
    tvStartTime.text = startTime
    tvEndTime.text = endTime
    tvNum.text = String.format(context.getString(R.string.mine_number), 0.toString())
    return initLayout(
        context,
        startTime,
        centerTime,
        centerEndTime,
        endTime,
        tvStartTime,
        tvEndTime,
        tvNum,
        rv,
        switch
    )
}

/**
 * Works as initAm with afternoon bounds 13:00 to 18:00.
 */
private fun MaterialDialog.initPm(): List<SchedulingEntity> {
    val tvStartTime = findViewById<AppCompatTextView>(R.id.tvPmStartTime)
    val tvEndTime = findViewById<AppCompatTextView>(R.id.tvPmEndTime)
    val tvNum = findViewById<AppCompatTextView>(R.id.tvPmNum)
    val rv = findViewById<RecyclerView>(R.id.rvPm)
    val switch = findViewById<SwitchCompat>(R.id.switchPm)
    val startTime = "13:00"
    val centerTime = "13:15"
    val centerEndTime = "17:45"
    val endTime = "18:00"
    tvStartTime.text = startTime
    tvEndTime.text = endTime
    tvNum.text = String.format(context.getString(R.string.mine_number), 0.toString())
    return initLayout(
        context,
        startTime,
        centerTime,
        centerEndTime,
        endTime,
        tvStartTime,
        tvEndTime,
        tvNum,
        rv,
        switch
    )
}

/**
 * Works as initAm with evening bounds 18:00 to 23:00.
 */
private fun MaterialDialog.initNight(): List<SchedulingEntity> {
    val tvStartTime = findViewById<AppCompatTextView>(R.id.tvNightStartTime)
    val tvEndTime = findViewById<AppCompatTextView>(R.id.tvNightEndTime)
    val tvNum = findViewById<AppCompatTextView>(R.id.tvNightNum)
    val rv = findViewById<RecyclerView>(R.id.rvNight)
    val switch = findViewById<SwitchCompat>(R.id.switchNight)
    val startTime = "18:00"
    val centerTime = "18:15"
    val centerEndTime = "22:45"
    val endTime = "23:00"
    tvStartTime.text = startTime
    tvEndTime.text = endTime
    tvNum.text = String.format(context.getString(R.string.mine_number), 0.toString())
    return initLayout(
        context,
        startTime,
        centerTime,
        centerEndTime,
        endTime,
        tvStartTime,
        tvEndTime,
        tvNum,
        rv,
        switch
    )
}

/**
 * 初始化时间布局
 * @param context 上下文对象
 * @param startTime 开始时间
 * @param centerTime 第二个可选择时间段
 * @param centerEndTime 倒数第2个时间
 * @param endTime 结束时间
 * @param tvStartTime 开始时间布局
 * @param tvEndTime 结束时间布局
 * @param tvNum 预约名额布局
 * @param rv RecyclerView布局
 * @param switch Switch布局
 */
private fun initLayout(
    context: Context,
    startTime: String,
    centerTime: String,
    centerEndTime: String,
    endTime: String,
    tvStartTime: AppCompatTextView,
    tvEndTime: AppCompatTextView,
    tvNum: AppCompatTextView,
    rv: RecyclerView,
    switch: SwitchCompat? = null
): List<SchedulingEntity> {
    // This is the list returned to the caller; the pickers clear and refill this same object, so
    // the reference held by showScheduling stays current.
    val list = arrayListOf<SchedulingEntity>()
    val adapter = SchedulingAdapter()
    // Reset to 0 whenever the slots are rebuilt or the switch turns off.
    var num = 0 //选择的数量
    // Separate pickers for the start and end bound, created once per section and shown again on
    // each label click.
    val showS = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
    val showE = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
    // Turning the switch off clears every selection and the count, while turning it on changes
    // nothing.
    switch?.setOnCheckedChangeListener { _, isChecked ->
        if (!isChecked) {
            adapter.data.forEach {
                it.isSelect = false
            }
            num = 0
            tvNum.text = String.format(context.getString(R.string.mine_number), num.toString())
            adapter.notifyDataSetChanged()
        }
    }
    // A start can be picked from startTime up to centerEndTime, one step before the default end.
    // Any pick rebuilds the slots as fresh unselected entries, with isBefore true so the end time
    // is never listed.
    showS.showTime(
        startTime,
        centerEndTime,
        intervalTime = 15
    ) {
        tvStartTime.text = it
        list.clear()
        initTime(tvStartTime.text.toString(), tvEndTime.text.toString(), 15, true).forEach { str ->
            list.add(SchedulingEntity(false, str))
        }
        num = 0
        tvNum.text = String.format(context.getString(R.string.mine_number), num.toString())
        adapter.setList(list)
    }
    // An end can be picked from centerTime to endTime, and the slots are rebuilt the same way as
    // for the start picker.
    showE.showTime(
        centerTime,
        endTime,
        intervalTime = 15
    ) {
        tvEndTime.text = it
        list.clear()
        initTime(tvStartTime.text.toString(), tvEndTime.text.toString(), 15, true).forEach { str ->
            list.add(SchedulingEntity(false, str))
        }
        num = 0
        tvNum.text = String.format(context.getString(R.string.mine_number), num.toString())
        adapter.setList(list)
    }
    tvStartTime.setOnClickListener {
        showS.show()
    }
    tvEndTime.setOnClickListener {
        showE.show()
    }
    // Initial slots come from the default labels, for example 08:00 through 11:45 for the morning.
    initTime(tvStartTime.text.toString(), tvEndTime.text.toString(), 15, true).forEach {
        list.add(SchedulingEntity(false, it))
    }
    rv.adapter = adapter
    // Clicks are ignored only when a switch exists and is off; with no switch, every click
    // toggles. Each toggle moves the count by one.
    adapter.setOnItemClickListener { a, _, p ->
        if (switch?.isChecked == false) {
            return@setOnItemClickListener
        }
        val item = a.data[p] as SchedulingEntity
        item.isSelect = !item.isSelect
        if (item.isSelect) {
            num++
        } else {
            num--
        }
        tvNum.text = String.format(context.getString(R.string.mine_number), num.toString())
        a.notifyItemChanged(p)
    }
    adapter.setList(list)
    return list
}
