package com.draneria.mvp

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The loading dialog of the base screens: a spinner and the text the request gives. */
class LoadingDialog(context: Context) : Dialog(context) {
    private val textView = TextView(context)

    init {
        setContentView(LinearLayout(context).apply {
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(textView)
        })
        setCancelable(false)
    }

    fun show(text: String) {
        textView.text = text
        if (!isShowing) show()
    }
}
