package com.draneria.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The host's part shared by the start command and the tests: the stand-in backend on a free 127.0.0.1 port, which
 * the app reaches through the server.url property, and what a person would read on the screen.
 */
object Host {
    val backend: Backend by lazy { Backend.start(0).also { System.setProperty("server.url", it.url()) } }

    fun text(id: Int): String = org.robolectric.RuntimeEnvironment.getApplication().getString(id)

    /** Logs in as a person does, through the login screen in password mode; true when the session is stored. */
    fun logIn(phone: String = "13800000000", password: String = "123456"): Boolean {
        org.robolectric.Robolectric.buildActivity(com.draneria.cdmdx.doctor.login.view.activity.LoginActivity::class.java)
            .setup().get().apply {
                findViewById<View>(com.draneria.cdmdx.doctor.login.R.id.tvLoginType).performClick()
                findViewById<EditText>(com.draneria.cdmdx.doctor.login.R.id.editUsername).setText(phone)
                findViewById<EditText>(com.draneria.cdmdx.doctor.login.R.id.editPassword).setText(password)
                findViewById<android.widget.CheckBox>(com.draneria.cdmdx.doctor.login.R.id.cbPrivacy).isChecked = true
                findViewById<View>(com.draneria.cdmdx.doctor.login.R.id.btnLogin).performClick()
            }
        settle()
        return com.draneria.base.utils.SPUtil.Login.isLogin
    }

    /** Runs the main looper until the app's requests have answered. */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /** [type] opened with [intent] and turned to [tab] of its [pager], then recreated as after a rotation: the restored tab's fragment. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> recreatedTab(type: Class<out FragmentActivity>, pager: Int, tab: Int,
                                    intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): F {
        val screen = Robolectric.buildActivity(type as Class<FragmentActivity>, intent).setup().also { settle() }
        screen.get().findViewById<ViewPager2>(pager).currentItem = tab
        settle()
        return screen.recreate().get().also { settle() }.supportFragmentManager.findFragmentByTag("f$tab") as F
    }

    /** [view] laid out as on a phone: 1080 wide and tall enough for every row of a list. */
    fun <T : View> laid(view: T): T = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** The text of the latest toast, whether made by Toast.makeText or with a view (as ToastUtils does). */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { view -> mutableListOf<String>().also { collect(view, it) }.firstOrNull() }

    /** The texts of the visible views, inputs as [hint] when empty: the activity, then an open dialog over it. */
    fun texts(activity: Activity): String {
        val out = mutableListOf<String>()
        collect(activity.window.decorView, out)
        ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) == activity }
            .forEach { collect(it.window!!.decorView, out) }
        return out.joinToString(" | ")
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty()
            if (text.isNotBlank()) out += text.trim()
            else if (view is EditText && !view.hint.isNullOrBlank()) out += "[${view.hint}]"
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun owner(context: android.content.Context): android.content.Context =
        if (context is Activity || context !is android.content.ContextWrapper) context else owner(context.baseContext)

    /** The view of that id in the dialog that is open and has one. */
    fun <T : View> dialogView(id: Int): T = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOf { it.findViewById<T>(id) }

    /** Writes what the activity shows to target/screens/NAME.png. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) == activity }.forEach {
            val decor = it.window!!.decorView
            val at = IntArray(2).also { xy -> decor.getLocationOnScreen(xy) }
            canvas.save()
            canvas.translate(at[0].toFloat(), (root.height - decor.height).coerceAtMost(at[1]).toFloat())
            decor.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
