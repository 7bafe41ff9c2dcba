package com.draneria.cdmdx.doctor.patient

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.cdmdx.doctor.patient.view.fragment.PatientFragment
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the patient tests: the doctor logged in, the patients tab, screens opened and answered as the app does. */
abstract class PatientCase : AppTest() {
    @Before
    fun logIn() {
        assertTrue(Host.logIn())
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { Host.settle() }

    /** Main tab 1: PatientFragment in a plain FragmentActivity. */
    fun patientsTab(): FragmentActivity = open(FragmentActivity::class.java).apply {
        supportFragmentManager.beginTransaction().add(android.R.id.content, PatientFragment()).commitNow()
        Host.settle()
    }

    /** The intent this screen started last, checked to lead to [cls]. */
    fun Activity.started(cls: Class<*>): Intent = shadowOf(this).nextStartedActivity.also {
        assertEquals(cls.name, it?.component?.className)
    }

    /** Opens the screen this one started, with the intent it passed. */
    fun <T : Activity> Activity.follow(cls: Class<T>): T = open(cls, started(cls))

    /** Hands the result of [child], which has finished, back to this screen, which opened it for a result. */
    fun Activity.takeResult(child: Activity) {
        assertTrue(child.isFinishing)
        shadowOf(this).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        Host.settle()
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        Host.settle()
    }

    /** The row of the screen's list that shows [text]. */
    fun Activity.row(text: String, list: Int = R.id.rootRecycler): View {
        val recycler = Host.laid(findViewById<RecyclerView>(list))
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { texts(it).contains(text) }
    }

    fun View.tap(id: Int = View.NO_ID) {
        (if (id == View.NO_ID) this else findViewById<View>(id)).performClick()
        Host.settle()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    fun shows(activity: Activity, vararg expected: String) = Host.texts(activity).let { shown ->
        expected.forEach { assertTrue("'$it' not in: $shown", shown.contains(it)) }
    }
}
