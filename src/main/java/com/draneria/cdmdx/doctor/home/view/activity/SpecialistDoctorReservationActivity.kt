/*
 * Shows a specialist doctor's header and a seven-day grid of morning, afternoon and evening
 * booking cells, then takes the user from a chosen cell to a booked consultation. After ARouter
 * injects doctorId and conId, obtainData asks the presenter for the doctor detail and the week
 * schedule, which come back through onDoctorDetailSuccess and onDoctorReservationSuccess. Each
 * cell stores its day's date as a view tag, and a click reads that tag back to request the reserve
 * times for that period. onDoctorReservationDate opens a bottom-sheet time picker, then a
 * patient-info dialog whose answer launches the consultation, and onReservationSuccess returns
 * RESULT_OK and closes the screen.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.SpecialistDoctorReservationContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySpecialistDoctorReservationBinding
import com.draneria.cdmdx.doctor.home.entity.SpecialistDoctorDetailDto
import com.draneria.cdmdx.doctor.home.entity.SpecialistDoctorReservationDto
import com.draneria.cdmdx.doctor.home.presenter.SpecialistDoctorReservationPresenter
import com.draneria.cdmdx.doctor.home.view.dialog.bottomTime
import com.draneria.cdmdx.doctor.home.view.dialog.showPatientInfo
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.logE

import java.text.SimpleDateFormat

/**
 * 专科预约
 */
class SpecialistDoctorReservationActivity :
    BaseMVPActivity<SpecialistDoctorReservationPresenter, ActivitySpecialistDoctorReservationBinding>(),
    SpecialistDoctorReservationContract.View {

    /**
     * Filled from the launching intent's "doctorId" extra by the generated injector; every
     * presenter call sends null as an empty string.
     */
    @JvmField
    var doctorId: String? = null

    //会诊ID
    @JvmField
    var conId: String? = null

    override fun titleLayoutView(): View? = null

    /**
     * Created on first use and reused for every patient-info prompt, so repeated time picks
     * configure the same dialog instance.
     */
    private val reservationDialog: MaterialDialog by lazy {
        MaterialDialog(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Populates doctorId and conId from the intent extras through the generated injector, so
        // it must run before loadData reads them.
        ARouter.getInstance().inject(this)
        //沉浸式
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        binding.ibBarBack.setOnClickListener {
            finish()
        }
        // All 21 cells share one listener, which works out the period from the identity of the
        // clicked view.
        binding.tvMonAm.setOnClickListener(onClickListener)
        binding.tvMonPm.setOnClickListener(onClickListener)
        binding.tvMonEv.setOnClickListener(onClickListener)
        binding.tvTuesAm.setOnClickListener(onClickListener)
        binding.tvTuesPm.setOnClickListener(onClickListener)
        binding.tvTuesEv.setOnClickListener(onClickListener)
        binding.tvWedAm.setOnClickListener(onClickListener)
        binding.tvWedPm.setOnClickListener(onClickListener)
        binding.tvWedEv.setOnClickListener(onClickListener)
        binding.tvThursAm.setOnClickListener(onClickListener)
        binding.tvThursPm.setOnClickListener(onClickListener)
        binding.tvThursEv.setOnClickListener(onClickListener)
        binding.tvFriAm.setOnClickListener(onClickListener)
        binding.tvFriPm.setOnClickListener(onClickListener)
        binding.tvFriEv.setOnClickListener(onClickListener)
        binding.tvSatAm.setOnClickListener(onClickListener)
        binding.tvSatPm.setOnClickListener(onClickListener)
        binding.tvSatEv.setOnClickListener(onClickListener)
        binding.tvSunAm.setOnClickListener(onClickListener)
        binding.tvSunPm.setOnClickListener(onClickListener)
        binding.tvSunEv.setOnClickListener(onClickListener)
    }

    override fun obtainData() {
        loadData()
    }

    private val onClickListener = View.OnClickListener {
        // Identity checks against the binding decide the period; a view that matches no cell
        // leaves all three flags false and nothing happens.
        val isAm = when {
            it === binding.tvMonAm -> {
                true
            }
            it === binding.tvTuesAm -> {
                true
            }
            it === binding.tvWedAm -> {
                true
            }
            it === binding.tvThursAm -> {
                true
            }
            it === binding.tvFriAm -> {
                true
            }
            it === binding.tvSatAm -> {
                true
            }
            it === binding.tvSunAm -> {
                true
            }
            else -> {
                false
            }
        }
        val isPm = when {
            it === binding.tvMonPm -> {
                true
            }
            it === binding.tvTuesPm -> {
                true
            }
            it === binding.tvWedPm -> {
                true
            }
            it === binding.tvThursPm -> {
                true
            }
            it === binding.tvFriPm -> {
                true
            }
            it === binding.tvSatPm -> {
                true
            }
            it === binding.tvSunPm -> {
                true
            }
            else -> {
                false
            }
        }
        val isEV = when {
            it === binding.tvMonEv -> {
                true
            }
            it === binding.tvTuesEv -> {
                true
            }
            it === binding.tvWedEv -> {
                true
            }
            it === binding.tvThursEv -> {
                true
            }
            it === binding.tvFriEv -> {
                true
            }
            it === binding.tvSatEv -> {
                true
            }
            it === binding.tvSunEv -> {
                true
            }
            else -> {
                false
            }
        }

        when {
            // The click path uses period codes 0 for morning, 1 for afternoon and 2 for evening,
            // which clickDialog maps to cutoffs of 12:00, 18:00 and 23:00.
            isAm -> {
                clickDialog(it, 0)
            }
            isPm -> {
                clickDialog(it, 1)
            }
            isEV -> {
                clickDialog(it, 2)
            }
        }
    }

    private fun loadData() {
        // Both requests go out together, and their callbacks can arrive in either order.
        presenter.loadDoctorInfo(this, doctorId ?: "")
        presenter.loadDoctorWeek(this, doctorId ?: "")
    }

    private fun clickDialog(view: View, type: Int) {
        val dateFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        if (view is TextView) {
            val textValue = view.text.toString()
            // A rest cell has nothing to book, so no request is sent.
            if (textValue == "休息") {
                return
            }
        }
        //控件数据源，存放当前点击的预约日期
        val date = view.getTag(R.id.tag_view_content_id) as? String ?: ""
        val time = when (type) {
            1 -> {
                "18:00"
            }
            2 -> {
                "23:00"
            }
            else -> {
                "12:00"
            }
        }
        val scheduleDay = "$date $time"

        // getTimeSpan subtracts now from the slot cutoff in seconds, so a negative span means the
        // cutoff has passed. For example, clicking a morning cell at 12:30 on its own day gives
        // -1800 and the click is ignored. The check is repeated at click time because the grid may
        // have been drawn before the cutoff.
        if (TimeUtils.getTimeSpan(scheduleDay, TimeUtils.getNowString(dateFormat), dateFormat, TimeConstants.SEC) < 0L) {
            return
        }
        // Requests the bookable times for this doctor, day and period code.
        presenter.getListReserveTimes(this, type, doctorId ?: "", date)
    }

    /**
     * 加载数据表头
     */
    override fun onDoctorDetailSuccess(entity: SpecialistDoctorDetailDto) {
        //医生头像
        GlideUtil.loadImageCircle(binding.ivCover, entity.avatar)
        //医生名称
        binding.tvName.text = entity.name
        //医生等级
        binding.tvTitleName.text = entity.titleName
        //医院及科室名称
        binding.tvHospital.text = String.format("%s | %s", entity.hospitalName, entity.deptName)

    }

    /**
     * 加载日历信息
     */
    override fun onDoctorReservationSuccess(entity: SpecialistDoctorReservationDto) {
        // Column headers get month-day labels, then each cell is styled from its day's date and
        // period value. The index here is 1, 2 or 3, one higher than the codes used by the click
        // path, and isTimeout maps it to the same 12:00, 18:00 and 23:00 cutoffs.
        binding.apply {
            tvMon.text = dateToWeek(entity.monDate)
            tvTues.text = dateToWeek(entity.tuesDate)
            tvWed.text = dateToWeek(entity.wedDate)
            tvThurs.text = dateToWeek(entity.thursDate)
            tvFri.text = dateToWeek(entity.friDate)
            tvSat.text = dateToWeek(entity.satDate)
            tvSun.text = dateToWeek(entity.sunDate)

            viewReservation(tvMonAm, entity.monDate, entity.amMon, 1)
            viewReservation(tvTuesAm, entity.tuesDate, entity.amTues, 1)
            viewReservation(tvWedAm, entity.wedDate, entity.amWed, 1)
            viewReservation(tvThursAm, entity.thursDate, entity.amThurs, 1)
            viewReservation(tvFriAm, entity.friDate, entity.amFri, 1)
            viewReservation(tvSatAm, entity.satDate, entity.amSat, 1)
            viewReservation(tvSunAm, entity.sunDate, entity.amSun, 1)

            viewReservation(tvMonPm, entity.monDate, entity.pmMon, 2)
            viewReservation(tvTuesPm, entity.tuesDate, entity.pmTues, 2)
            viewReservation(tvWedPm, entity.wedDate, entity.pmWed, 2)
            viewReservation(tvThursPm, entity.thursDate, entity.pmThurs, 2)
            viewReservation(tvFriPm, entity.friDate, entity.pmFri, 2)
            viewReservation(tvSatPm, entity.satDate, entity.pmSat, 2)
            viewReservation(tvSunPm, entity.sunDate, entity.pmSun, 2)

            viewReservation(tvMonEv, entity.monDate, entity.evMon, 3)
            viewReservation(tvTuesEv, entity.tuesDate, entity.evTues, 3)
            viewReservation(tvWedEv, entity.wedDate, entity.evWed, 3)
            viewReservation(tvThursEv, entity.thursDate, entity.evThurs, 3)
            viewReservation(tvFriEv, entity.friDate, entity.evFri, 3)
            viewReservation(tvSatEv, entity.satDate, entity.evSat, 3)
            viewReservation(tvSunEv, entity.sunDate, entity.evSun, 3)
        }

    }

    /**
     * 预约时间选择
     */
    override fun onDoctorReservationDate(type: Int, date: String, list: List<String>) {
        // A new bottom sheet is built for each response, while the patient-info dialog is the
        // shared lazy one.
        val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
        // The callback receives a chosen date and two more values, which are passed unchanged to
        // launchConsultation along with conId and doctorId.
        dialog.bottomTime(date, type, list) { d, s, t ->
            logE("$d --- $s --- $t")
            reservationDialog.showPatientInfo {
                // The boolean answer from the patient-info dialog is sent as 1 or 0.
                presenter.launchConsultation(this, conId ?: "", d, if (it) 1 else 0, s, t, doctorId ?: "")
            }
            reservationDialog.show()
        }
        dialog.show()

    }

    /**
     * 预约成功
     */
    override fun onReservationSuccess() {
        // Tells the caller that a booking was made before the screen closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun dateToWeek(date: String?): String {
        // Parses a yyyy-MM-dd string and reformats it to show only the month and day for the
        // column header.
        return TimeUtils.date2String(TimeUtils.string2Date(date, "yyyy-MM-dd"), "MM-dd")
    }

    private fun viewReservation(view: TextView, date: String?, value: String?, index: Int) {
        // isTextColor is evaluated three times for each cell, and it checks against the current
        // clock each time.
        view.setBackgroundColor(
            if (isTextColor(date, value, index)) ContextCompat.getColor(
                this, R.color.color_25_218DFF
            ) else ContextCompat.getColor(this, R.color.white)
        )
        // The text is set even when the cell ends up hidden.
        view.text = isRest(value)
        view.setTextColor(
            if (isTextColor(date, value, index)) ContextCompat.getColor(
                this, R.color.color_218DFF
            ) else ContextCompat.getColor(this, R.color.color_788BA7)
        )
        //当前控件数据源
        view.setTag(R.id.tag_view_content_id, date)
        // A cell that is resting, undated, empty or past its cutoff is hidden but keeps its space,
        // and while hidden it does not receive clicks.
        view.visibility = if (isTextColor(date, value, index)) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 预约类型判断
     */
    private fun isRest(value: String?): String {
        // The rest marker, null and empty values all show as rest; any other non-empty value shows
        // as a booking label.
        return when {
            value == "休息" -> {
                "休息"
            }
            !value.isNullOrEmpty() -> {
                "预约"
            }
            else -> {
                "休息"
            }
        }
    }

    /**
     * 判断是否在时间以内
     */
    private fun isTextColor(date: String?, value: String?, type: Int): Boolean {
        // A cell is bookable only when its value is non-empty and not the rest marker, its date is
        // present, and its cutoff is still ahead.
        if (value == "休息") {
            return false
        }

        if (date.isNullOrEmpty()) {
            return false
        }

        if (value.isNullOrEmpty()) {
            return false
        }

        return !isTimeout(date, type)
    }

    /**
     * 获取当前时间是否传过
     */
    private fun isTimeout(date: String?, type: Int): Boolean {
        val dateFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        // Types 2 and 3 give 18:00 and 23:00; any other value, including 1, falls to the 12:00
        // morning cutoff.
        val time = when (type) {
            2 -> {
                "18:00"
            }
            3 -> {
                "23:00"
            }
            else -> {
                "12:00"
            }
        }
        val scheduleDay = "$date $time"
        // True when the cutoff lies before now at minute precision, because the format drops
        // seconds; a cutoff in the current minute gives a span of 0 and is not yet timed out.
        return TimeUtils.getTimeSpan(scheduleDay, TimeUtils.getNowString(dateFormat), dateFormat, TimeConstants.SEC) < 0L
    }

    companion object {
        /**
         * Builds the extras that the generated injector reads back under the same two keys.
         */
        fun param(doctorId: String, conId: String): Bundle {
            val param = Bundle()
            param.putString("doctorId", doctorId)
            param.putString("conId", conId)
            return param
        }
    }
}
