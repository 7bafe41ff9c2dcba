package com.draneria.cdmdx.doctor.home.rx

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.login.R
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.host.Host
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the prescription tests: log in through the login screen, open a screen, answer the screen it started. */
object Rx {
    fun logIn(phone: String = "13800000000") = Host.logIn(phone)

    fun <T : Activity> open(intent: Intent): T =
        @Suppress("UNCHECKED_CAST") (Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()).also { Host.settle() }

    /** The screen [from] started last, answered with RESULT_OK and [data]. */
    fun answer(from: Activity, data: Intent) {
        val started = shadowOf(from).nextStartedActivityForResult
        shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, data)
        Host.settle()
    }

    fun started(from: Activity): Intent = shadowOf(from).peekNextStartedActivity()

    /** Opens the screen [from] started last, as that intent asks. */
    fun <T : Activity> follow(from: Activity): T = open(started(from))

    /** The row [i] of the list, laid out as on a phone. */
    fun row(list: RecyclerView, i: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Picks row [i] of the list dialog that [opener] opens. */
    fun pick(opener: View, i: Int) {
        opener.performClick()
        row(Host.dialogView(com.draneria.cdmdx.doctor.home.R.id.rvList), i).performClick()
        Host.settle(2)
    }

    /** The result the screen set when it finished. */
    fun result(a: Activity): Intent? = shadowOf(a).resultIntent
}
