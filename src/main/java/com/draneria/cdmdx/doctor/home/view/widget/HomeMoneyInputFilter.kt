/*
 * Vets each edit by building the text it would produce. It keeps the edit by returning null or
 * rejects it by returning "".
 */
package com.draneria.cdmdx.doctor.home.view.widget

import android.text.InputFilter
import android.text.Spanned

/** Lets an amount through only while it keeps at most decimalLength decimals and stays within maxValue. */
class HomeMoneyInputFilter : InputFilter {
    private var decimalLength = 2
    private var maxValue = Double.MAX_VALUE

    fun setDecimalLength(length: Int) {
        decimalLength = length
    }

    fun setMaxValue(value: Double) {
        maxValue = value
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val dot = result.indexOf('.')
        // With decimalLength 2, "12.34" passes and "12.345" is blocked. A lone "." is let through,
        // but other text that does not parse is rejected.
        if (dot >= 0 && result.length - dot - 1 > decimalLength) return ""
        val value = result.toDoubleOrNull() ?: return if (result == ".") null else ""
        return if (value > maxValue) "" else null
    }
}
