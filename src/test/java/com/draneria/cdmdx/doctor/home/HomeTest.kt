/*
 * Covers the Home tab of MainActivity: the dashboard contents and its entries, the profile and
 * certification prompts driven by the doctor row, and the update check with its download. Each
 * test changes the backend's seeded rows before Steps.main, because MainActivity reads them during
 * startup. Dialog buttons are reached through Host.dialogView, and toasts through Host.toast.
 */
package com.draneria.cdmdx.doctor.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draneria.base.activity.WebActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.chat.ChatActivity
import com.draneria.cdmdx.doctor.home.view.activity.ConsultationActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.google.gson.JsonObject
import com.zaaach.transformerslayout.TransformersLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Home tab of MainActivity: its dashboard, the app update and the e-sign authorisation. */
class HomeTest : AppTest() {
    @Test
    fun dashboardShowsTheDoctorHisListsAndOpensThem() {
        val main = Steps.main()
        val texts = Host.texts(main)
        // Checks each expected text separately, with the text itself as the failure message, so a
        // failure names the one that is missing.
        listOf("李明", "主治医师", "第一人民医院", "已认证", "王芳", "如何开始接诊", Host.text(R.string.home_menu_audit_title))
            .forEach { assertTrue(it, texts.contains(it)) }
        // The menu grid is the first RecyclerView inside the first TransformersLayout; its cell 0
        // opens the consultation list.
        val menu = Steps.all(Steps.all(main.window.decorView, TransformersLayout::class.java)[0], RecyclerView::class.java)[0]
        Steps.click(menu, 0)
        assertEquals(ConsultationActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        Steps.click(main.findViewById(R.id.rvSurvey), 0)
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("1", chat.extras!!.get("orderId").toString())
    }

    @Test
    fun anEmptyProfileNameAsksToCompleteIt() {
        // Blanks the name in the backend's first doctor row before startup, so the loaded profile
        // is incomplete and the prompt appears.
        Host.backend.rows("doctor")[0].addProperty("name", "")
        val main = Steps.main()
        assertTrue(Host.texts(main).contains("您的个人信息还未完善，暂无法使用。请立即前往完善"))
    }

    @Test
    fun updateDialogOnlyForANewerVersion() {
        val main = Steps.main()
        // The seeded backend offers no newer version, so no update dialog is shown at first.
        assertFalse(Host.texts(main).contains("发现新版本，是否立即更新？"))
        Host.backend.insert("version", JsonObject().apply {
            addProperty("platform", "医生端安卓"); addProperty("env", "prod"); addProperty("version", "1.0.1")
            addProperty("versionDate", "2026-12-16"); addProperty("changeLog", "修复问题"); addProperty("downloadUrl", Host.backend.url() + "img/update.apk")
        })
        // A fresh MainActivity is built because the version check runs at startup; the earlier
        // instance never sees the inserted row.
        org.robolectric.Robolectric.buildActivity(com.draneria.cdmdx.doctor.MainActivity::class.java).setup().get().let {
            Host.settle(40)
            assertTrue(Host.texts(it).contains("发现新版本，是否立即更新？"))
            assertTrue(Host.texts(it).contains("修复问题"))
        }
        Host.dialogView<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        Host.settle(40)
        // The install intent is read from the application, not the activity. It carries the APK
        // MIME type and points at the downloaded update.apk.
        val install = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.data.toString(), install.data.toString().endsWith("update.apk"))
    }

    @Test
    fun aFailedUpdateDownloadClosesTheProgressDialog() {
        Host.backend.insert("version", JsonObject().apply {
            addProperty("platform", "医生端安卓"); addProperty("env", "prod"); addProperty("version", "1.0.1")
            // Port 1 on the loopback address makes the download fail; the row is inserted before
            // Steps.main, so the dialog appears at startup.
            addProperty("versionDate", "2026-12-16"); addProperty("changeLog", "修复问题"); addProperty("downloadUrl", "http://127.0.0.1:1/update.apk")
        })
        val main = Steps.main()
        Host.dialogView<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        Host.settle(40)
        assertEquals("下载失败,请退出后重试", Host.toast())
        // After the failure toast, the download progress text is gone from the screen.
        assertFalse(Host.texts(main).contains("正在下载最新版本"))
    }

    @Test
    fun uncertifiedDoctorIsSentToCertification() {
        // signed=false makes startup prompt for certification; its positive button opens
        // WebActivity.
        Host.backend.rows("doctor")[0].addProperty("signed", false)
        val main = Steps.main()
        assertTrue(Host.texts(main).contains("您的账号还未认证签名，暂无法使用。请立即前往认证"))
        Host.dialogView<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun noSignAccountShowsTheServersMessage() {
        // With fddCustomerId also removed, the certification step shows the server's message as a
        // toast instead.
        Host.backend.rows("doctor")[0].apply { addProperty("signed", false); remove("fddCustomerId") }
        Steps.main()
        assertEquals("请先完善个人信息", Host.toast())
    }
}
