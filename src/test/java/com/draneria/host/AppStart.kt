package com.draneria.host

import android.view.View
import com.draneria.cdmdx.doctor.R
import com.draneria.cdmdx.doctor.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * README's start command (`-Dtest=AppStart`): the app as a device starts it, the application and then the launcher
 * activity, against the stand-in backend. Prints what each screen shows on the way to the login screen and writes a
 * PNG of each to target/screens.
 */
class AppStart : AppTest() {
    @Test
    fun start() {
        println("stand-in backend at ${Host.backend.url()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle()
        show(splash, "1-splash-privacy")
        Host.dialogView<View>(R.id.tvConfirm).performClick()
        Host.settle()
        show(splash, "2-guide")
        val pager = splash.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.splashVp)
        pager.currentItem = (pager.adapter?.itemCount ?: 1) - 1
        Host.settle()
        show(splash, "3-guide-last")
        splash.findViewById<View>(R.id.startMain).performClick()
        Host.settle(60)
        val next = shadowOf(splash).nextStartedActivity ?: return println("no next screen")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next)
            .setup().get()
        Host.settle()
        show(screen, "4-" + screen.javaClass.simpleName)
    }

    private fun show(activity: android.app.Activity, name: String) {
        println("== ${activity.javaClass.simpleName} ($name): ${Host.texts(activity)}")
        println("   picture: ${Host.screenshot(activity, name).absolutePath}")
    }
}
