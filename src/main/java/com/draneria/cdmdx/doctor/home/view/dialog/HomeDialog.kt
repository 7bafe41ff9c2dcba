/*
 * Extension functions here build the home module's dialogs and pickers: MaterialDialog receivers
 * fill a custom layout, wire its views and return or configure the dialog, while Context receivers
 * build bigkoo option and time pickers without showing them. Each function reports the user's
 * choice through the lambdas it is given, and most close the dialog themselves after a valid
 * submit. The callers still own showing the result. The drug-quantity dialogs check the typed
 * count before calling back, and the reservation dialog greys out time slots that have already
 * passed on the chosen day.
 */
package com.draneria.cdmdx.doctor.home.view.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.utils.f2y
import com.draneria.base.utils.setEditHint
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.HomeItemSelectTimeBinding
import com.draneria.cdmdx.doctor.home.entity.SelectTimeEntity
import com.draneria.cdmdx.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.cdmdx.doctor.home.view.adapter.PopupListAdapter
import com.draneria.mvp.rv_adapter.YLBindingAdapter
import com.draneria.mvp.rv_adapter.mode.SelectSealed
import com.draneria.mvp.rv_adapter.utils.data
import com.draneria.mvp.rv_adapter.utils.grid
import com.draneria.mvp.rv_adapter.utils.setList
import com.draneria.utils.show
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 常规列表弹框
 *
 * @param content 列表内容
 * @param listener 条目点击回调
 */
fun MaterialDialog.listDialog(
    content: List<String>,
    listener: (position: Int) -> Unit
): MaterialDialog {
    customView(viewRes = R.layout.dialog_list)
    cornerRadius(8f)
    val rvList: RecyclerView = findViewById(R.id.rvList)
    val popupListAdapter = PopupListAdapter()
    popupListAdapter.setList(content)
    rvList.adapter = popupListAdapter
    // The caller's listener runs before dismiss, so it still sees the dialog open; positions are
    // indexes into content.
    popupListAdapter.setOnItemClickListener { adapter, view, position ->
        listener(position)
        dismiss()
    }
    return this
}

/**
 * 处方审核 弹框
 *
 * @receiver MaterialDialog
 * @param listener commit  点击事件
 * @return MaterialDialog
 */
fun MaterialDialog.auditDialog(
    listener: (reason: String) -> Unit,
): MaterialDialog {
    customView(viewRes = R.layout.dialog_audit, noVerticalPadding = true)
    cornerRadius(8f)
    // Not cancelable, so only the close icon, cancel or commit buttons close this dialog.
    cancelable(false)
    val etContent = findViewById<AppCompatEditText>(R.id.editContent)
    val btnCancel = findViewById<AppCompatTextView>(R.id.btnCancel)
    val ivbClose = findViewById<AppCompatImageButton>(R.id.ivbClose)
    val btnCommit = findViewById<AppCompatTextView>(R.id.btnCommit)
    etContent.setEditHint(
        R.drawable.home_icon_hint_edit,
        context.getString(R.string.home_audit_dialog_hint)
    )

    ivbClose.setOnClickListener {
        dismiss()
    }

    btnCancel.setOnClickListener {
        dismiss()
    }

    btnCommit.setOnClickListener {
        // The text is passed as typed, with no empty check, so the listener may receive an empty
        // reason.
        listener(etContent.text.toString())
            dismiss()
    }
    return this
}


/**
 * 用药警告弹框
 *
 * @param content 提示内容
 * @param cancelListener 取消回调
 * @param confirmListener 确认回调
 */
fun MaterialDialog.drugWarning(
    content: String,
    cancelListener: () -> Unit,
    confirmListener: () -> Unit
): MaterialDialog {
    customView(viewRes = R.layout.dialog_drug_warning, noVerticalPadding = true)
    cornerRadius(8f)
    cancelable(false)
    val tvContent = findViewById<AppCompatTextView>(R.id.tvContent)
    val tvCancel = findViewById<AppCompatTextView>(R.id.tvCancel)
    val tvConfirm = findViewById<AppCompatTextView>(R.id.tvConfirm)
    tvContent.text = content

    tvCancel.setOnClickListener {
        // Here dismiss runs before the callback, the reverse of listDialog, so the callback may
        // open another dialog safely after this one is gone.
        dismiss()
        cancelListener()
    }
    tvConfirm.setOnClickListener {
        dismiss()
        confirmListener()
    }
    return this
}

/**
 * 添加药品数量弹窗
 * @param item 药品
 * @param useListener 用法选择回调
 * @param listener 数量与总价(分)回调
 */
fun MaterialDialog.addDrugHint(
    item: DrugsSkuPresDoctorHerbalListVo,
    useListener: () -> Unit,
    listener: (count: Int, price: Long) -> Unit
): MaterialDialog {
    customView(viewRes = R.layout.dialog_add_drug_hint, noVerticalPadding = true)
    cornerRadius(8f)
    val tvAdd = findViewById<AppCompatTextView>(R.id.tvAdd)
    val etNumber = findViewById<AppCompatEditText>(R.id.etNumber)
    val tvUse = findViewById<AppCompatTextView>(R.id.tvUse)
    val tvUnit = findViewById<AppCompatTextView>(R.id.tvUnit)
    val tvPrice = findViewById<AppCompatTextView>(R.id.tvPrice)
    tvPrice.text = f2y(item.retailPrice)
    tvUnit.text = item.pkUnit
    //用法选择
    tvUse.setOnClickListener {
        useListener()
    }

    tvAdd.setOnClickListener {
        // Checks run in order: empty input, then more than stock, then zero or negative; only a
        // count passing all three reaches the listener.
        if (etNumber.text.isNullOrEmpty()) return@setOnClickListener "请输入数量".show()
        if (etNumber.text.toString().toInt() > item.stock)
            return@setOnClickListener "库存不足，当前剩余库存：${item.stock}${item.pkUnit}".show()
        if (etNumber.text.toString().toInt() <= 0) return@setOnClickListener "请输入正确的数量".show()
        val count = etNumber.text.toString().toInt()
        val price = Math.round(tvPrice.text.toString().toDouble() * 100)
        listener(count, price)
        dismiss()
    }

    etNumber.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Keeps the price label in step with the count: empty shows the single-unit price, and a
        // valid count shows count times retailPrice.
        override fun afterTextChanged(s: Editable?) {
            val length = s.toString().length
            if (length == 0) {
                tvPrice.text = f2y(item.retailPrice)
            } else if (s.toString().toInt() > item.stock) {
                "库存不足，当前剩余库存：${item.stock}${item.pkUnit}".show()
                // Clamping to stock calls this watcher again; on that pass the value equals stock,
                // so it falls through to the price branch and the label shows stock times
                // retailPrice.
                etNumber.setText(item.stock.toString())
                // setText puts the cursor at the start, so it is moved back to the end to let
                // typing continue naturally.
                etNumber.setSelection(etNumber.text.toString().length)
            } else if (length > 0) {
                tvPrice.text = f2y(s.toString().toInt() * item.retailPrice)
            }
        }
    })
    return this
}

/**
 * Like addDrugHint but with no price display and no stock check: it only rejects empty or
 * non-positive counts and reports the count.
 */
fun MaterialDialog.addDrugTemplateHint(
    item: DrugsSkuPresDoctorHerbalListVo,
    useListener: () -> Unit,
    listener: (count: Int) -> Unit
): MaterialDialog {
    customView(viewRes = R.layout.dialog_add_drug_template_hint, noVerticalPadding = true)
    cornerRadius(8f)
    val tvAdd = findViewById<AppCompatTextView>(R.id.tvAdd)
    val etNumber = findViewById<AppCompatEditText>(R.id.etNumber)
    val tvUse = findViewById<AppCompatTextView>(R.id.tvUse)
    val tvUnit = findViewById<AppCompatTextView>(R.id.tvUnit)
    tvUnit.text = item.pkUnit
    //用法选择
    tvUse.setOnClickListener {
        useListener()
    }

    tvAdd.setOnClickListener {
        if (etNumber.text.isNullOrEmpty()) return@setOnClickListener "请输入数量".show()
        if (etNumber.text.toString().toInt() <= 0) return@setOnClickListener "请输入正确的数量".show()
        listener(etNumber.text.toString().toInt())
        dismiss()
    }
    return this
}

/**
 * 诊断类型列表 默认参数记录上次选择的数据
 *
 * @param list 展示列表
 * @param title 标题
 * @param position 默认选中项
 * @param listener 结果处理
 */
fun <T> Context.visitTypeDialog(
    list: List<T>,
    title: String,
    position: Int = 0,
    listener: (result: Int) -> Unit
): OptionsPickerView<T> {
    // Only the first column index is reported; the other columns and the clicked view are ignored.
    val pvOptions = OptionsPickerBuilder(
        this
    ) { option1: Int, _: Int, _: Int, _: View? -> listener(option1) }
        //确定
        .setSubmitText("确认").setSubmitColor(ContextCompat.getColor(this, R.color.color_218DFF))
        .setSubCalSize(15)
        //取消
        .setCancelText("取消")
        .setCancelColor(ContextCompat.getColor(this, R.color.color_333333))
        .setTitleText(title).setTitleSize(16).setTitleBgColor(-0x1).setTitleColor(-0x1000000)
        .setContentTextSize(18).setCyclic(false, false, false)
        .setSelectOptions(position)//默认选中项
        .setOutSideCancelable(false).isDialog(false).build<T>()
    // The picker is returned unshown, so the caller must call show on it.
    pvOptions.setPicker(list)
    return pvOptions
}

/**
 * 开始时间选择器
 *
 * @param listener 结果处理
 */
fun Context.visitStartTimeDialog(
    startDate: Calendar? = null,
    endDate: Calendar? = null,
    listener: (result: Date) -> Unit
): TimePickerView {
    // The picked date is force-unwrapped, so the callback always receives a non-null Date.
    return TimePickerBuilder(this
    ) { date: Date?, _: View? -> listener(date!!) }
        //年月日时分秒 的显示与否，不设置则默认全部显示
        .setType(booleanArrayOf(true, true, true, false, false, false))
        //确定
        .setSubmitText("确认")
        .setSubmitColor(ContextCompat.getColor(this, R.color.color_218DFF))
        .setSubCalSize(15)
        //取消
        .setCancelText("取消")
        .setCancelColor(ContextCompat.getColor(this, R.color.color_333333))
        .setTitleText("选择开始时间").setTitleBgColor(-0x1).setTitleSize(16).setTitleColor(-0x1000000)
        .setContentTextSize(18).setOutSideCancelable(false)
        .setRangDate(startDate, endDate).build()
}

/**
 * 随访任务时间选择器
 *
 * @param listener 间隔数值[firstIndex] 时间类型[secondIndex] 0:日 1:周 2:月
 */
fun Context.visitTaskTimeDialog(
    listener: (firstIndex: Int, secondIndex: Int) -> Unit
): OptionsPickerView<String> {
    // Column one is rebuilt from one of three count lists matched to the unit: 1 to 12 for months,
    // 1 to 54 for weeks and 1 to 366 for days.
    val dataOne: MutableList<String> = ArrayList()
    for (item in 1..12) {
        dataOne.add(item.toString())
    }
    val dataTwo: MutableList<String> = ArrayList()
    for (item in 1..54) {
        dataTwo.add(item.toString())
    }
    val dataThree: MutableList<String> = ArrayList()
    for (item in 1..366) {
        dataThree.add(item.toString())
    }
    val dataFour = listOf("日","周","月")
    // Remembers the unit column so the first column is rebuilt only when the unit actually
    // changes, not on every wheel scroll.
    var lastOption = 0
    // Declared nullable and assigned after the builder because the change listener refers to the
    // picker itself; it only fires after build, when the variable is set.
    var pvOptions: OptionsPickerView<String>? = null
    pvOptions = OptionsPickerBuilder(
        this) { option1: Int, option2: Int, _: Int, _: View? -> listener(option1, option2) }
        .setOptionsSelectChangeListener { _: Int, option: Int, _: Int ->
            if (lastOption == option) return@setOptionsSelectChangeListener
            when (option) {
                //日
                0 -> {
                    pvOptions?.setNPicker(dataThree, dataFour, null)
                }

                //周
                1 -> {
                    pvOptions?.setNPicker(dataTwo, dataFour, null)
                }

                //月
                2 -> {
                    pvOptions?.setNPicker(dataOne, dataFour, null)
                }
            }
            lastOption = option
            // After a unit switch, column one goes back to its first entry, value 1, and the new
            // unit stays selected.
            pvOptions?.setSelectOptions(0, option)
        }
        //确定
        .setSubmitText("确认").setSubmitColor(ContextCompat.getColor(this, R.color.color_218DFF))
        .setSubCalSize(15)
        //取消
        .setCancelText("取消")
        .setCancelColor(ContextCompat.getColor(this, R.color.color_333333))
        .setTitleText("选择随访任务时间").setTitleSize(16).setTitleBgColor(-0x1).setTitleColor(-0x1000000)
        .setContentTextSize(18).setCyclic(false, false, false)
        .setSelectOptions(0)//默认选中项
        .setOutSideCancelable(false).isDialog(false).build()
    // Starts with the day list to match the default unit index 0 and lastOption 0.
    pvOptions!!.setNPicker(dataThree, dataFour, null)
    return pvOptions
}

fun MaterialDialog.bottomTime(
    time: String,
    dayType: Int,
    list: List<String>,
    onSelectListener: (String, Int, String) -> Unit
) {
    customView(viewRes = R.layout.home_dialog_doctor_reservation, noVerticalPadding = true)
    cancelable(false)
    val tvDate: AppCompatTextView = findViewById(R.id.tvDate)
    val ivClose: AppCompatImageView = findViewById(R.id.ivClose)
    val rvList: RecyclerView = findViewById(R.id.rvList)
    val tvConfirm: AppCompatTextView = findViewById(R.id.tvConfirm)
    tvDate.text = time
    // Removing the item animator stops change animations when checked states flip between cells.
    rvList.itemAnimator = null
    rvList.grid(5, scrollEnabled = false)

    val dataList = mutableListOf<SelectTimeEntity>()
    val adapter = object : YLBindingAdapter<SelectTimeEntity, HomeItemSelectTimeBinding>() {}
    // Single selection mode, with checkedSwitch on each tap, keeps no more than one slot checked.
    adapter.selectSealed = SelectSealed.Single
    adapter.onLoadLayout { _, item, viewBinding ->
        viewBinding.itemCb.text = item.content
        viewBinding.itemCb.setBackgroundResource(
            if (item.isClick) {
                R.drawable.home_selector_time_bg
            } else {
                R.drawable.home_shape_time_enable
            }
        )
        viewBinding.itemCb.isChecked = item.isSelected
        // Slots whose time has passed are disabled, so they cannot be tapped and use the
        // non-clickable background.
        viewBinding.itemCb.isEnabled = item.isClick
    }
    adapter.addChildClickViewIds(R.id.itemCb) { _, _, position ->
        adapter.checkedSwitch(position)
    }
    rvList.adapter = adapter
    adapter.animationEnable = false
    val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
    // One minute in milliseconds, so getTimeSpan returns the slot-minus-now difference in minutes.
    val unSame = 1000 * 60

    //将时间段转换成集合，早于当前时间的不可选
    list.forEach {
        // Each entry joins the date and slot as "yyyy-MM-dd HH:mm", so time must be a date and
        // each list item an HH:mm string; the second argument is true only when the slot is at
        // least one minute after now, e.g. a 09:30 slot at 09:00 gives 30, while a slot in the
        // current minute gives 0.
        dataList.add(
            SelectTimeEntity(
                it, TimeUtils.getTimeSpan(
                    "$time $it",
                    TimeUtils.getNowString(format),
                    format,
                    unSame
                ) > 0,
                false
            )
        )
    }
    rvList.setList(dataList)
    //关闭弹框
    ivClose.setOnClickListener {
        dismiss()
    }
    //提交
    tvConfirm.setOnClickListener {
        // Reads the checked entries back from the adapter data; the first one, normally the only
        // one, is reported.
        val filterList = rvList.data.filterIsInstance<SelectTimeEntity>().filter { it.isSelected }
        if (filterList.isNotEmpty()) {
            // dayType is passed on increased by one, and a null slot text becomes an empty string.
            onSelectListener(time, dayType+1, filterList[0].content ?: "")
            dismiss()
        } else {
            "请选择问诊时间段".show()
        }
    }
}

/**
 * 患者信息
 * @param listener 是否勾选
 */
fun MaterialDialog.showPatientInfo(
    listener: (isCheck: Boolean) -> Unit
) {
    // The dialog cannot be cancelled from outside, so only the positive or negative button closes
    // it.
    customView(viewRes = R.layout.home_dialog_doctor_is_patient, horizontalPadding = true)
    cancelable(false)
    title(text = "发起专家会诊")
    val box: AppCompatCheckBox = this.findViewById(R.id.cbIsPatient)
    // The checkbox state is passed to the listener before the dialog closes; the negative button
    // closes it without calling the listener.
    positiveButton(click = {
        listener(box.isChecked)
        dismiss()
    })
    negativeButton(click = {
        dismiss()
    })
}
