/*
 * Runs the splash, main-tab and session flows under Robolectric against the Host backend, and
 * asserts on which activity is started next or on the stored session values. Each test either logs
 * in through Host.logIn or deliberately skips it, builds the screen with setup(), acts on it, then
 * calls Host.settle before reading any result. The two splash tests differ only in that login, so
 * the screen the splash leads to depends on whether a session is cached.
 */
package com.draneria.cdmdx.doctor

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.draneria.base.utils.AndroidSPUtil
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The splash screen's automatic login, the main tabs and the session, from the app's own screens. */
class SessionTest : AppTest() {
    /**
     * Wraps Host.logIn in an assertion so that a failed login stops the test here, not at some
     * later, unrelated check.
     */
    private fun logIn() = assertTrue(Host.logIn())

    /**
     * Logs in before MainActivity is built, so the requests it makes at startup run with a
     * session; settle(40) lets them complete before the caller looks at the screen.
     */
    private fun main(): MainActivity {
        logIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Host.settle(40) }
    }

    @Test
    fun cachedPasswordSessionGoesFromTheSplashStraightToMain() {
        logIn()
        // Both splash tests set isFirst to true before building the splash, so they start from the
        // same stored flag and differ only in the login.
        AndroidSPUtil.isFirst = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle()
        splash.findViewById<View>(R.id.startMain).performClick()
        Host.settle(40)
        // nextStartedActivity returns the intent for the start that startMain triggered;
        // MainActivity is expected here because logIn cached a session.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun noSessionGoesFromTheSplashToLogin() {
        AndroidSPUtil.isFirst = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle()
        splash.findViewById<View>(R.id.startMain).performClick()
        Host.settle(40)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun tabsSwitchAndBackTwiceLeaves() {
        val main = main()
        val pager = main.findViewById<ViewPager2>(R.id.vp2)
        // Before any switching, the Home page must already show the profile name loaded at
        // startup.
        assertTrue(Host.texts(main).contains("李明"))
        // Page indexes are btnHome 0, btnPatient 1 and btnMine 2; the clicks go to 1, then 2, then
        // 0, so each one moves the pager off its previous page.
        main.findViewById<View>(R.id.btnPatient).performClick()
        assertEquals(1, pager.currentItem)
        main.findViewById<View>(R.id.btnMine).performClick()
        assertEquals(2, pager.currentItem)
        main.findViewById<View>(R.id.btnHome).performClick()
        assertEquals(0, pager.currentItem)
        // Clears the starts recorded so far, so that the first back press is judged on its own.
        shadowOf(main).clearNextStartedActivities()
        // A first back press starts nothing; only the second one starts an intent with
        // CATEGORY_HOME, so leaving the app takes two presses.
        main.onBackPressed()
        assertNull(shadowOf(main).nextStartedActivity)
        main.onBackPressed()
        assertTrue(shadowOf(main).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun tokenRefreshReplacesBothTokens() {
        logIn()
        // Calls the refresh endpoint directly through the app's Retrofit service, with the stored
        // refresh token.
        val service = com.draneria.network.HttpManager.getInstance()
            .instanceRetrofit(com.draneria.cdmdx.doctor.login.api.UrlService::class.java)
        val old = SPUtil.getRefreshToken()!!
        val answer = com.alibaba.fastjson.JSONObject.parseObject(service.refreshToken(old).blockingFirst().string())
        val fresh = answer.getJSONObject("data")
        assertEquals(200, answer.getIntValue("code"))
        assertTrue(fresh.getString("access_token") != SPUtil.token && fresh.getString("refresh_token") != old)
        // Sending the same old refresh token a second time must not return 200, so each refresh
        // token can be used only once.
        val again = com.alibaba.fastjson.JSONObject.parseObject(service.refreshToken(old).blockingFirst().string())
        assertTrue(again.getIntValue("code") != 200)
    }

    @Test
    fun logoutEventEndsTheSession() {
        val main = main()
        // A LoginEvent(1) posted on the default EventBus must clear the stored token and open
        // LoginActivity from MainActivity.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.draneria.base.entity.LoginEvent(1))
        Host.settle(40)
        assertTrue(SPUtil.token.isNullOrEmpty())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun kickedOfflineAsksAndLogsOut() {
        val main = main()
        // Kicks the stored IM id on the backend; the longer settle(60) gives the offline notice
        // time to arrive and show its dialog.
        Host.backend.kick(SPUtil.getImId())
        Host.settle(60)
        assertTrue(Host.texts(main).contains("下线通知"))
        // In the offline dialog it is the negative button that ends the login; isLogin is false
        // afterwards.
        Host.dialogView<View>(com.afollestad.materialdialogs.R.id.md_button_negative).performClick()
        Host.settle(40)
        assertTrue(!SPUtil.Login.isLogin)
    }
}
