package com.draneria.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import java.io.File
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

    /** Runs the main looper until the app's requests have answered. */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /** The text of the latest toast, whether made by Toast.makeText or with a view (as ToastUtils does). */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { view -> mutableListOf<String>().also { collect(view, it) }.firstOrNull() }

    /** The texts of the visible views, inputs as [hint] when empty: the activity, then an open dialog over it. */
    fun texts(activity: Activity): String {
        val out = mutableListOf<String>()
        collect(activity.window.decorView, out)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { collect(it, out) }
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

    /** Writes what the activity shows to target/screens/NAME.png. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
