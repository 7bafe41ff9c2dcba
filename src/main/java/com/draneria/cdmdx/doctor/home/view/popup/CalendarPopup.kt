/*
 * Builds a popup whose content is a vertical RecyclerView backed by a PopupListAdapter. Callers
 * fill the public adapter and attach their listeners to it.
 */
package com.draneria.cdmdx.doctor.home.view.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.view.adapter.PopupListAdapter
import razerdp.basepopup.BasePopupWindow

/** A popup list of choices (frequency, decoction, take-method, usage) shown under a view. */
class CalendarPopup(context: Context) : BasePopupWindow(context) {
    val adapter = PopupListAdapter()

    init {
        setContentView(R.layout.dialog_list)
        findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(context)
            // The label is needed because, inside apply, the bare name would refer to the
            // RecyclerView's own adapter.
            adapter = this@CalendarPopup.adapter
        }
    }
}
