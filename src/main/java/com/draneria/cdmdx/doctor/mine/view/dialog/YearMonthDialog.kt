/*
 * Fills a MaterialDialog with two wheels, year and month, and returns the same dialog for
 * chaining. The year wheel offers the current year and the next. Confirm maps both wheel positions
 * back to values and passes them to the callback. Cancel just dismisses.
 */
package com.draneria.cdmdx.doctor.mine.view.dialog

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.DialogSelectorTwoBinding
import com.draneria.cdmdx.doctor.mine.view.adapter.ArrayWheelAdapter
import java.util.Calendar

/**
 * Year and month wheels (this year and the next); callback gets the year and the 1-based month.
 */
fun MaterialDialog.showYearMonth(callback: (year: Int, month: Int) -> Unit): MaterialDialog {
    customView(R.layout.dialog_selector_two, noVerticalPadding = true)
    cornerRadius(8f)
    val binding = DialogSelectorTwoBinding.bind(getCustomView())
    val now = Calendar.getInstance()
    // Only two years can be chosen, e.g. the current year and the one after it.
    val years = listOf(now.get(Calendar.YEAR), now.get(Calendar.YEAR) + 1)
    val months = (1..12).toList()
    binding.tvOne.text = "年"
    binding.tvTwo.text = "月"
    binding.wheelOne.isCyclic = false
    binding.wheelOne.adapter = ArrayWheelAdapter(years)
    binding.wheelTwo.isCyclic = false
    binding.wheelTwo.adapter = ArrayWheelAdapter(months)
    // Calendar.MONTH is 0-based, so it is the wheel index of the current month: March gives 2, and
    // months[2] is 3.
    binding.wheelTwo.currentItem = now.get(Calendar.MONTH)
    // Cancel closes without calling the callback.
    binding.tvCancel.setOnClickListener { dismiss() }
    binding.tvConfirm.setOnClickListener {
        // Wheel positions are indices into the lists, so the callback gets the real year and a
        // 1-based month.
        callback(years[binding.wheelOne.currentItem], months[binding.wheelTwo.currentItem])
        dismiss()
    }
    return this
}
