// Stand-in for Android-PickerView's listeners (com.bigkoo.pickerview.listener): options confirmed, a wheel moved, date confirmed.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}

fun interface OnOptionsSelectChangeListener {
    fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int)
}

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date?, v: View?)
}
