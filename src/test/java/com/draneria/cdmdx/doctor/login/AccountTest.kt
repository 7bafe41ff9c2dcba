/*
 * Runs the account screens of the login module, each built on its own with Robolectric, and checks
 * their effect through later logins, the session stored in SPUtil and toasts. SMS codes are read
 * back with the backend's lastSmsCode for the same number, so the send tap must come before the
 * code is typed. click() settles after every tap, so each request has finished before the next
 * step. passwordLogin returns whether Host.logIn succeeded, which is how a changed or reset
 * password is proven.
 */
package com.draneria.cdmdx.doctor.login

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.login.view.activity.BindPhoneActivity
import com.draneria.cdmdx.doctor.login.view.activity.EditPasswordActivity
import com.draneria.cdmdx.doctor.login.view.activity.ForgetPwdOneActivity
import com.draneria.cdmdx.doctor.login.view.activity.ForgetPwdTwoActivity
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.cdmdx.doctor.login.view.activity.RegisterActivity
import com.draneria.cdmdx.doctor.login.view.activity.WeChatBindingActivity
import com.draneria.cdmdx.doctor.wxapi.WXEntryActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account jobs around login: register, forgotten password, change password or phone, WeChat. */
class AccountTest : AppTest() {
    /**
     * Without an intent Robolectric builds the activity with its default intent. setup() runs it
     * through create, start and resume, so the views exist for the steps.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) {
        findViewById<android.view.View>(id).performClick()
        Host.settle()
    }

    private fun passwordLogin(phone: String, password: String) = Host.logIn(phone, password)

    @Test
    fun registerCreatesAnAccountThatLogsIn() {
        open(RegisterActivity::class.java).apply {
            type(R.id.editPhone, "13900000001")
            click(R.id.btnSendCode)
            type(R.id.editPhoneCode, Host.backend.lastSmsCode("13900000001"))
            type(R.id.editPassword, "abc123")
            findViewById<CheckBox>(R.id.cbPrivacy).isChecked = true
            click(R.id.btnLogin)
        }
        // A non-empty token shows that registering also logged the account in.
        assertFalse(SPUtil.token.isNullOrEmpty())
        // The splash is opened with isFirst set. With a token now stored, tapping startMain must
        // lead to MainActivity.
        com.draneria.base.utils.AndroidSPUtil.isFirst = true
        val splash = open(com.draneria.cdmdx.doctor.SplashActivity::class.java).also { Host.settle() }
        splash.click(com.draneria.cdmdx.doctor.R.id.startMain)
        Host.settle(40)
        assertEquals(com.draneria.cdmdx.doctor.MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // The new account's password works for a fresh login.
        assertTrue(passwordLogin("13900000001", "abc123"))
    }

    @Test
    fun registerWithoutTheCodeIsCaughtOnTheScreen() {
        open(RegisterActivity::class.java).apply {
            type(R.id.editPhone, "13900000002")
            type(R.id.editPassword, "abc123")
            click(R.id.btnLogin)
        }
        // Without a code the screen refuses with the phone-code hint string, before any request.
        assertEquals(Host.text(R.string.login_hint_phone_code), Host.toast())
    }

    @Test
    fun forgottenPasswordIsResetInTwoSteps() {
        // Step one reuses the ids: editUsername holds the phone and editPassword holds the code.
        val one = open(ForgetPwdOneActivity::class.java).apply {
            type(R.id.editUsername, "13800000000")
            click(R.id.btnSendCode)
            type(R.id.editPassword, Host.backend.lastSmsCode("13800000000"))
            click(R.id.btnLogin)
        }
        // Step two is built from the intent that step one started, so whatever step one passes on
        // reaches it.
        val next = shadowOf(one).nextStartedActivity
        assertEquals(ForgetPwdTwoActivity::class.java.name, next.component?.className)
        open(ForgetPwdTwoActivity::class.java, next).apply {
            // Here editUsername and editPassword hold the new password and its repeat. A mismatch
            // is refused first, and the repeat is then corrected.
            type(R.id.editUsername, "newpw1")
            type(R.id.editPassword, "newpw2")
            click(R.id.btnLogin)
            assertEquals("两次密码输入不一致", Host.toast())
            type(R.id.editPassword, "newpw1")
            click(R.id.btnLogin)
        }
        assertTrue(passwordLogin("13800000000", "newpw1"))
        // The old password no longer logs in.
        assertFalse(passwordLogin("13800000000", "123456"))
    }

    @Test
    fun changedPasswordReplacesTheOldOne() {
        // The change screen acts on the current session, so the test logs in first. The new
        // password is typed twice.
        assertTrue(passwordLogin("13800000002", "123456"))
        open(EditPasswordActivity::class.java).apply {
            type(R.id.editUsername, "zm2020")
            type(R.id.editPassword, "zm2020")
            click(R.id.btnLogin)
        }
        assertTrue(passwordLogin("13800000002", "zm2020"))
    }

    @Test
    fun changedPhoneIsTheNewLogin() {
        assertTrue(passwordLogin("13800000002", "123456"))
        open(BindPhoneActivity::class.java).apply {
            type(R.id.editUsername, "13700000009")
            click(R.id.btnSendCode)
            type(R.id.editPassword, Host.backend.lastSmsCode("13700000009"))
            click(R.id.btnLogin)
        }
        // The old password now works with the new phone number.
        assertTrue(passwordLogin("13700000009", "123456"))
    }

    @Test
    fun newWeChatAccountIsBoundToAPhone() {
        // Opened with the bindType and unionid extras. After binding, a session token is stored
        // and loginType reads 2.
        open(BindPhoneActivity::class.java, Intent().putExtra("bindType", 2).putExtra("unionid", "wx-union-1")).apply {
            type(R.id.editUsername, "13800000000")
            click(R.id.btnSendCode)
            type(R.id.editPassword, Host.backend.lastSmsCode("13800000000"))
            click(R.id.btnLogin)
        }
        assertFalse(SPUtil.token.isNullOrEmpty())
        assertEquals(2, SPUtil.Login.loginType)
    }

    @Test
    fun weChatLoginStopsWhereTheSdkFindsNoWeChatApp() {
        open(LoginActivity::class.java).apply {
            findViewById<CheckBox>(R.id.cbPrivacy).isChecked = true
            // With no WeChat app available to the SDK in the test, the tap leaves the user logged
            // out.
            click(R.id.ivWeChatLogin)
        }
        assertFalse(SPUtil.Login.isLogin)
        open(WeChatBindingActivity::class.java)
        // WeChat's answer comes to <package>.wxapi.WXEntryActivity, which hands it on and closes
        val answer = Intent().setClassName(RuntimeEnvironment.getApplication(), "com.draneria.cdmdx.doctor.wxapi.WXEntryActivity")
        // resolveActivity finds the entry screen in the manifest by its full class name, and it
        // must be exported so that another app can reach it.
        assertTrue(RuntimeEnvironment.getApplication().packageManager.resolveActivity(answer, 0)!!.activityInfo.exported)
        // Opened with that answer intent, the entry screen finishes at once.
        assertTrue(open(WXEntryActivity::class.java, answer).isFinishing)
    }
}
