/*
 * spannable turns ranges of the terms text into coloured, tappable links. initPrivacy puts the
 * title and that text into a MaterialDialog custom layout, where both buttons share one click
 * handler. The caller tells the two buttons apart by the View it receives.
 */
package com.draneria.base.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.draneria.base.R

interface Callback {
    fun onClick(widget: View, spanIndex: Int)
}

/**
 * text with links: index holds start/end pairs, and a tap on pair i calls callback with i.
 */
fun spannable(text: String, index: IntArray, @ColorInt color: Int, callback: Callback) = SpannableString(text).apply {
    // Indices are read as pairs, so an odd last entry is ignored. For example, [0,4,10,16] makes
    // link 0 over 0–4 and link 1 over 10–16.
    for (i in 0 until index.size / 2) {
        val start = index[2 * i]
        // End is clipped to the text length, and an empty or reversed range is skipped without a
        // span, though its link index is still used up.
        val end = minOf(index[2 * i + 1], text.length)
        if (start >= end) continue
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = callback.onClick(widget, i)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The privacy sheet: title, terms and the tvCancel/tvConfirm buttons, whose taps go to onClick.
 * It cannot be dismissed otherwise.
 */
fun initPrivacy(dialog: MaterialDialog, hint: String, content: CharSequence, onClick: (View?) -> Unit) = dialog.apply {
    customView(R.layout.base_dialog_privacy, noVerticalPadding = true)
    cancelable(false)
    val view = getCustomView()
    view.findViewById<TextView>(R.id.base_tvPrivacyTitle).text = hint
    view.findViewById<TextView>(R.id.base_tvPrivacyContent).apply {
        text = content
        // This lets taps on the spans reach their callbacks.
        movementMethod = LinkMovementMethod.getInstance()
    }
    view.findViewById<View>(R.id.tvCancel).setOnClickListener(onClick)
    view.findViewById<View>(R.id.tvConfirm).setOnClickListener(onClick)
}
