package com.draneria.cdmdx.doctor.mine.view.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount be typed: digits and one point, at most decimalLength digits after it.
 */
class MoneyInputFilter : InputFilter {

    private var decimalLength = 2

    fun setDecimalLength(length: Int) {
        decimalLength = length
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (result.isEmpty() || Regex("\\d*(\\.\\d{0,$decimalLength})?").matches(result)) null else ""
    }
}
