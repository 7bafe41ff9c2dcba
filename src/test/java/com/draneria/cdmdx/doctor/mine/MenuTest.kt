/*
 * Covers the Mine tab in MainActivity and the screens it opens, checking unread counts against the
 * backend's message rows and the session in SPUtil. main() opens MainActivity and calls
 * Host.settle(40) before the tab is read. Logout is driven through the latest MaterialDialog's
 * buttons. The LoginActivity start is looked for on MainActivity, not on the settings screen.
 */
package com.draneria.cdmdx.doctor.mine

import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.draneria.base.activity.view.activity.RichTextActivity
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.MainActivity
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.cdmdx.doctor.mine.view.activity.MessageActivity
import com.draneria.cdmdx.doctor.mine.view.activity.MessageManagerActivity
import com.draneria.cdmdx.doctor.mine.view.activity.QuickActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SettingActivity
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.draneria.cdmdx.doctor.R as AR

/** The Mine tab and what hangs off it: the message center, messages, settings and logout. */
class MenuTest : MineTest() {
    @Before
    fun signIn() {
        assertTrue(login())
    }

    private fun main() = open(MainActivity::class.java).also { Host.settle(40) }

    /**
     * Clicks a button of whatever MaterialDialog was shown last, so it must follow the click that
     * opened that dialog.
     */
    private fun button(which: WhichButton) = click((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(which))

    @Test
    fun mineTabShowsMyProfileAndUnreadCountAndOpensTheMessages() {
        val main = main()
        // btnMine comes from the app module's R, imported as AR, while the tab's own views come
        // from this module's R.
        main.click(AR.id.btnMine)
        assertEquals("李明", main.findViewById<TextView>(R.id.tvUserName).text.toString())
        // Expects 2 unread messages for doctor 1 from the backend's message rows.
        assertEquals("2", main.findViewById<TextView>(R.id.tvUnRead).text.toString())
        main.click(R.id.btnMessage)
        assertEquals(MessageManagerActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun messageCentreCountsUnreadPerCategoryAndOpensOne() {
        val centre = open(MessageManagerActivity::class.java)
        // The service category shows 1 unread. The system badge must be hidden rather than showing
        // a count.
        assertEquals("1", centre.findViewById<TextView>(R.id.tvServiceNumber).text.toString())
        assertFalse(centre.findViewById<View>(R.id.tvSystemNumber).isShown)
        centre.click(R.id.clService)
        // The service list must hold 新的问诊 and must not hold 系统通知, which belongs to another
        // category.
        val list = open(MessageActivity::class.java, shadowOf(centre).nextStartedActivity)
        assertTrue(Host.texts(list).contains("新的问诊"))
        assertFalse(Host.texts(list).contains("系统通知"))
    }

    @Test
    fun tappedMessageIsMarkedRead() {
        // params(2) opens category 2, whose row 0 is 新的问诊. Tapping that row must set its status to
        // 1.
        val list = open(MessageActivity::class.java, MessageActivity.params(2))
        click(list.item(R.id.rootRecycler, 0))
        assertEquals(1, Host.backend.rows("message").first { it["title"].asString == "新的问诊" }["status"].asInt)
    }

    @Test
    fun settingsOpenPhrasesAndAbout() {
        val settings = open(SettingActivity::class.java)
        settings.click(R.id.llCommon)
        assertEquals(QuickActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        settings.click(R.id.llAbout)
        val about = shadowOf(settings).nextStartedActivity
        assertEquals(RichTextActivity::class.java.name, about.component?.className)
        // The about entry starts RichTextActivity with type 17, and that screen must show the app
        // description.
        assertEquals(17, about.getIntExtra("type", 0))
        assertTrue(Host.texts(open(RichTextActivity::class.java, about)).contains("本应用为医生提供在线问诊、处方、随访与患者管理服务。"))
    }

    @Test
    fun logoutAsksFirstThenEndsTheSession() {
        // MainActivity is opened first because, after logout, it is the screen that starts
        // LoginActivity.
        val main = main()
        val settings = open(SettingActivity::class.java)
        settings.click(R.id.btnExitLogin)
        assertTrue(Host.texts(settings).contains("请确认是否退出登录？"))
        // The negative button must leave the session logged in. Only the positive button, after
        // settling, clears the token and returns to login.
        button(WhichButton.NEGATIVE)
        assertTrue(SPUtil.Login.isLogin)
        settings.click(R.id.btnExitLogin)
        button(WhichButton.POSITIVE)
        Host.settle(40)
        assertTrue(SPUtil.token.isNullOrEmpty())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
