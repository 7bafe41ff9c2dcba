/*
 * Tests the profile's text, dictionary and specialty editors, the e-sign certificate steps and
 * account cancellation, mostly by reading the result intent a screen sets before finishing. Each
 * test logs in as doctor 1 first. Screens are opened with MineTest.open, confirmed through
 * tvBarRight or their own buttons, and checked through result(), Host.toast or the backend rows.
 */
package com.draneria.cdmdx.doctor.mine

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.draneria.base.entity.DictionaryEntity
import com.draneria.cdmdx.doctor.mine.view.activity.AuthDownloadActivity
import com.draneria.cdmdx.doctor.mine.view.activity.AuthDownloadTwoActivity
import com.draneria.cdmdx.doctor.mine.view.activity.CancelAccountActivity
import com.draneria.cdmdx.doctor.mine.view.activity.EditContentActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SelectFieldActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SelectNationActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SelectPositionActivity
import com.draneria.cdmdx.doctor.mine.view.activity.UserInfoNameActivity
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The profile's pickers and editors (text, dictionary and specialty), the e-sign certificate steps and cancelling
 * the account.
 */
class ProfileTest : MineTest() {
    @Before
    fun signIn() {
        assertTrue(login())
    }

    /**
     * The intent the activity set with its result, read through the shadow after the confirm
     * click.
     */
    private fun Activity.result() = shadowOf(this).resultIntent


    @Test
    fun idNumberEditorReturnsAValidNumber() {
        val idHint = Host.text(R.string.mine_hint_id_card)
        // With the ID-card hint as the second parameter, the editor accepts this number and
        // returns it under the name extra.
        open(UserInfoNameActivity::class.java, UserInfoNameActivity.getParams("", idHint)).apply {
            type(R.id.editName, "11010519491231002X")
            click(tvBarRight)
            assertTrue(isFinishing)
            assertEquals("11010519491231002X", result().getStringExtra("name"))
        }
    }

    @Test
    fun wrongIdNumberIsRefused() {
        open(UserInfoNameActivity::class.java, UserInfoNameActivity.getParams("", Host.text(R.string.mine_hint_id_card))).apply {
            // This number differs from the accepted one only in its last character, and it must be
            // refused while the screen stays open.
            type(R.id.editName, "110105194912310021")
            click(tvBarRight)
            assertEquals("请输入正确的身份证号", Host.toast())
            assertFalse(isFinishing)
        }
    }

    @Test
    fun contentEditorCountsAndReturnsTheText() {
        val extras = android.os.Bundle().apply { putString("title", "个人简介"); putString("historyContent", "从医十年") }
        open(EditContentActivity::class.java, extras).apply {
            // The counter shows the current length over 300: 从医十年 is 4 characters, giving 4/300.
            assertEquals("4/300", findViewById<TextView>(R.id.tvNum).text.toString())
            type(R.id.editContent, "从医十年，擅长内科")
            click(tvBarRight)
            assertEquals("从医十年，擅长内科", result().getStringExtra("name"))
        }
    }

    @Test
    fun dictionaryPickersReturnTheChosenEntry() {
        open(SelectNationActivity::class.java).apply {
            // Row 1 of the nation list returns 回族, and row 0 of the position list returns 主任医师,
            // both as the entity extra.
            click(item(R.id.rootRecycler, 1))
            assertEquals("回族", result().getParcelableExtra<DictionaryEntity>("entity")?.name)
        }
        open(SelectPositionActivity::class.java).apply {
            click(item(R.id.rootRecycler, 0))
            assertEquals("主任医师", result().getParcelableExtra<DictionaryEntity>("entity")?.name)
        }
    }

    @Test
    fun specialtyJoinsTheTickedTagsAndTheTypedText() {
        val extras = android.os.Bundle().apply { putString("title", "擅长"); putString("deptId", "1") }
        open(SelectFieldActivity::class.java, extras).apply {
            // Ticking the checkbox of tag row 1 and typing text returns both joined by a
            // semicolon: 糖尿病 and 肥胖 give 糖尿病;肥胖.
            click(item(R.id.rvInfo, 1).findViewById(R.id.itemCb))
            type(R.id.editContent, "肥胖")
            click(tvBarRight)
            assertEquals("糖尿病;肥胖", result().getStringExtra("name"))
        }
    }

    @Test
    fun certificateStepsSendACodeToMyPhone() {
        val one = open(AuthDownloadActivity::class.java)
        val text = one.findViewById<TextView>(R.id.tvContent)
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).first().onClick(text)
        open(AuthDownloadTwoActivity::class.java, shadowOf(one).nextStartedActivity).apply {
            click(R.id.btnSendCode)
            // The code is sent to the logged-in phone, which the backend's last code and
            // tvPhoneCode both show.
            assertTrue(Host.backend.lastSmsCode("13800000000").isNotEmpty())
            assertTrue(findViewById<TextView>(R.id.tvPhoneCode).text.contains("13800000000"))
        }
    }

    @Test
    fun accountIsCancelledOnlyWithTheAgreementAndCannotLogInAfter() {
        // MainActivity is opened first because it is the screen expected to start LoginActivity
        // once the account is gone.
        val main = open(com.draneria.cdmdx.doctor.MainActivity::class.java).also { Host.settle(40) }
        open(CancelAccountActivity::class.java).apply {
            assertTrue(Host.texts(this).contains("注销账号须知"))
            click(R.id.tv_next)
            // Without ticking llClick, the next step is refused and the doctor table still holds 2
            // rows.
            assertEquals("请先阅读并同意注销协议", Host.toast())
            assertEquals(2, Host.backend.rows("doctor").size)
            click(R.id.llClick)
            click(R.id.tv_next)
        }
        Host.settle(40)
        assertTrue(com.draneria.base.utils.SPUtil.token.isNullOrEmpty())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // After confirmation the phone's row is removed and the token cleared, so logging in again
        // with the same details fails.
        assertTrue(Host.backend.rows("doctor").none { it["phone"].asString == "13800000000" })
        assertFalse(login())
    }
}
