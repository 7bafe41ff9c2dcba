package com.draneria.cdmdx.doctor.home.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A month of a meeting's calendar: seven day cells a row. */
class MeetingCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        layoutManager = GridLayoutManager(context, 7)
    }
}
