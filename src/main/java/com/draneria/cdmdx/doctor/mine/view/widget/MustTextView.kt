/*
 * A TextView that puts a red asterisk in front of any text it is given, marking a required field.
 */
package com.draneria.cdmdx.doctor.mine.view.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A form label of a required field: its text gets a red "*" in front.
 */
class MustTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * The other setText overloads and the XML text attribute pass through this overload, so each
     * route gets the star. Null text leaves just the red "*". Text read back includes the star, so
     * setting it again adds a second one.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        val must = SpannableStringBuilder("*").append(text ?: "")
        // The span covers index 0 to 1, so only the star is red.
        must.setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        super.setText(must, type)
    }
}
