package com.draneria.cdmdx.doctor.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.MainActivity
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.host.Host
import com.google.gson.JsonObject
import com.zaaach.transformerslayout.TransformersLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the home tests: log in through the login screen, open what a screen starts, click list rows. */
object Steps {
    fun logIn() = Host.logIn()

    /** Logged in, MainActivity on its Home tab. */
    fun main(): MainActivity {
        logIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Host.settle(40) }
    }

    /** Logged in, the screen of Home menu cell [i] opened (4 随访, 5 医患互动; doctor 1 audits, so 6 处方审核, 7 名片, 8 会议签到). */
    fun menu(i: Int): Activity {
        val main = main()
        click(all(all(main.window.decorView, TransformersLayout::class.java)[0], RecyclerView::class.java)[0], i)
        return next(main)
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { Host.settle() }

    /** The activity [from] started next, opened with the intent it passed (the record of starts is then cleared). */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        shadowOf(from).clearNextStartedActivities()
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun <T : View> all(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { all(root.getChildAt(it), type) }
        else -> emptyList()
    }

    fun click(list: RecyclerView, position: Int) {
        if (list.findViewHolderForAdapterPosition(position) == null) Host.laid(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.settle()
    }

    fun row(table: String, id: Int): JsonObject = Host.backend.rows(table).first { it.get("id").asInt == id }
}
