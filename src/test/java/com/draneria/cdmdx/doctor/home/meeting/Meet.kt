package com.draneria.cdmdx.doctor.home.meeting

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.host.Host

/** Steps of the meeting, card and solicitation tests: a row of a screen's list, shown, and taps on it. */
object Meet {
    /** The view of row [position] of the list (rootRecycler) in [a], laid out as on a screen. */
    fun row(a: Activity, position: Int): View = lay(a, R.id.rootRecycler).findViewHolderForAdapterPosition(position)!!.itemView

    /** What [a] shows, its list [id] (the first under [root]) laid out in full. */
    fun texts(a: Activity, id: Int = R.id.rootRecycler, root: View = a.window.decorView): String = lay(root, id).let { Host.texts(a) }

    private fun lay(a: Activity, id: Int): RecyclerView = lay(a.window.decorView, id)

    private fun lay(root: View, id: Int): RecyclerView = Host.laid(root.findViewById(id))

    /** Taps view [id] of row [position] (the row itself when id is 0) and opens what that started. */
    fun tap(a: Activity, position: Int, id: Int = 0): Activity {
        row(a, position).let { if (id == 0) it else it.findViewById(id) }.performClick()
        Host.settle()
        return Steps.next(a)
    }
}
