/*
 * Runs the first-run screens under Robolectric on the AppTest base. Each test builds an activity
 * through setup, lets Host.settle run pending work, and clicks views in the shown dialog or pages.
 * It then checks through shadowOf(...).nextStartedActivity which screen was asked to start next.
 * AndroidSPUtil shows what consent stored. The push test follows a token report through
 * MyPushMsgService and then routes two messages through PushActivity.
 */
package com.draneria.cdmdx.doctor

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alipay.pushsdk.data.MPPushMsg
import com.draneria.base.activity.WebActivity
import com.draneria.base.activity.view.activity.RichTextActivity
import com.draneria.base.utils.AndroidSPUtil
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.cdmdx.doctor.mine.view.activity.MessageManagerActivity
import com.draneria.cdmdx.doctor.push.MyPushMsgService
import com.draneria.cdmdx.doctor.view.activity.LaunchActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.mpaas.mps.adapter.api.MPPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The first run: privacy consent, guide pages, launch image and push, from the launcher activity on. */
class AppStartTest : AppTest() {
    /**
     * Settles before the activity is handed back, so the consent dialog is in place for the first
     * lookup.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { Host.settle() }

    @Test
    fun consentIsStoredAndTheGuideLeadsToLogin() {
        val splash = splash()
        assertTrue(Host.texts(splash).contains("温馨提示"))
        Host.dialogView<View>(R.id.tvConfirm).performClick()
        Host.settle()
        // Confirming consent must leave isFirst true; the decline test expects it to be false.
        assertTrue(AndroidSPUtil.isFirst)
        val pager = splash.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.splashVp)
        assertEquals(3, pager.adapter?.itemCount)
        // Three pages; the last one, index 2, is made current before startMain is clicked.
        pager.currentItem = 2
        splash.findViewById<View>(R.id.startMain).performClick()
        Host.settle(40)
        // nextStartedActivity takes the latest start off Robolectric's queue and is null if
        // nothing was started, so a missing navigation fails here.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun declinedConsentLeavesAndTheLinkOpensTheTerms() {
        val splash = splash()
        val terms = Host.dialogView<TextView>(R.id.base_tvPrivacyContent)
        // The terms text is a Spanned. Its first ClickableSpan is invoked directly, as a tap on
        // the link would do.
        val link = (terms.text as android.text.Spanned).getSpans(0, terms.text.length, android.text.style.ClickableSpan::class.java)
        link[0].onClick(terms)
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(RichTextActivity::class.java.name, opened.component?.className)
        val page = Robolectric.buildActivity(RichTextActivity::class.java, opened).setup().get().also { Host.settle() }
        assertTrue(Host.texts(page).contains("我们仅为提供问诊服务收集必要信息"))
        Host.dialogView<View>(R.id.tvCancel).performClick()
        // Cancelling finishes the splash and leaves consent unrecorded.
        assertTrue(splash.isFinishing)
        assertFalse(AndroidSPUtil.isFirst)
    }

    @Test
    fun launchImageCountsDownToTheSplash() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        Host.settle()
        assertTrue(launch.findViewById<TextView>(R.id.tvSkip).text.startsWith("跳过"))
        // Advances the main looper by five seconds, so the countdown runs out without real
        // waiting.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(SplashActivity::class.java.name, shadowOf(launch).nextStartedActivity.component?.className)
    }

    @Test
    fun pushTokenIsBoundAndMessagesAreRouted() {
        val app = RuntimeEnvironment.getApplication()
        com.draneria.cdmdx.doctor.push.MPaasImpl.init()
        com.draneria.cdmdx.doctor.push.MPaasImpl.privacyAgree()
        MPPush.reportToken(app)
        val start = shadowOf(app).nextStartedService
        // The service is created and started with the intent that the token report produced.
        Robolectric.buildService(MyPushMsgService::class.java, start).create().startCommand(0, 1)
        // The token MPPush stored must be the one the app keeps as its push token.
        assertEquals(MPPush.prefs(app).getString("token", null), AndroidSPUtil.pushToken)
        // A message with a link and a JSON extra opens the web page, and one with nulls there
        // falls back to the message list.
        val article = MPPushMsg("1", "t", "c", "https://h5/article_intro", "{\"id\":\"7\"}")
        val push = Robolectric.buildActivity(PushActivity::class.java, Intent().putExtra("mp_push_msg", article)).setup().get()
        assertEquals(WebActivity::class.java.name, shadowOf(push).nextStartedActivity.component?.className)
        val other = MPPushMsg("2", "t", "c", null, null)
        val push2 = Robolectric.buildActivity(PushActivity::class.java, Intent().putExtra("mp_push_msg", other)).setup().get()
        assertEquals(MessageManagerActivity::class.java.name, shadowOf(push2).nextStartedActivity.component?.className)
    }
}
