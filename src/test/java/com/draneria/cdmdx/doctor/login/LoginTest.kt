/*
 * Drives LoginActivity under Robolectric and checks what SPUtil holds afterwards. Each test builds
 * a fresh screen through open and switches to password mode where it needs that mode. It then
 * fills the phone, the secret and the privacy box and clicks login. Host.settle runs the queued
 * work before the assertions read SPUtil or Host.toast.
 */
package com.draneria.cdmdx.doctor.login

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Password and SMS login through the login screen against the stand-in backend. */
class LoginTest : AppTest() {
    private fun open() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * The privacy box is ticked before the click, so any refusal a test sees comes from the phone,
     * the secret or the backend reply. Host.settle must follow the click so the login request has
     * finished before anything is asserted.
     */
    private fun LoginActivity.login(phone: String, secret: String) {
        findViewById<EditText>(R.id.editUsername).setText(phone)
        findViewById<EditText>(R.id.editPassword).setText(secret)
        findViewById<CheckBox>(R.id.cbPrivacy).isChecked = true
        findViewById<TextView>(R.id.btnLogin).performClick()
        Host.settle()
    }

    /**
     * Tapping tvLoginType switches the screen to password entry. The SMS test logs in once without
     * this tap, so the screen's starting mode is the one that accepts a code.
     */
    private fun LoginActivity.toPasswordMode() {
        findViewById<TextView>(R.id.tvLoginType).performClick()
    }

    @Test
    fun passwordLoginStoresTheSession() {
        open().apply { toPasswordMode(); login("13800000000", "123456") }
        assertTrue(SPUtil.Login.isLogin)
        assertTrue(!SPUtil.token.isNullOrEmpty())
        assertEquals("123456", SPUtil.Login.password)
    }

    @Test
    fun wrongPasswordIsRefusedByTheServer() {
        open().apply { toPasswordMode(); login("13800000000", "654321") }
        assertTrue(SPUtil.token.isNullOrEmpty())
        assertEquals("密码错误", Host.toast())
    }

    /**
     * The code is read from Host.backend after btnSendCode. The SMS login stores a password in
     * SPUtil.Login.password, and a second, fresh screen must then accept that stored value as an
     * ordinary password.
     */
    @Test
    fun smsLoginStoresTheTemporaryPasswordWhichLogsInLater() {
        val activity = open()
        activity.findViewById<EditText>(R.id.editUsername).setText("13800000000")
        activity.findViewById<TextView>(R.id.btnSendCode).performClick()
        Host.settle()
        activity.login("13800000000", Host.backend.lastSmsCode("13800000000"))
        val temporary = SPUtil.Login.password
        assertTrue(!temporary.isNullOrEmpty())
        open().apply { toPasswordMode(); login("13800000000", temporary!!) }
        assertTrue(SPUtil.Login.isLogin)
    }

    /**
     * No mode switch is made here, so the phone check runs in the starting mode. It must toast the
     * phone hint before any request, leaving no token.
     */
    @Test
    fun emptyPhoneIsCaughtBeforeAnyRequest() {
        open().login("", "123456")
        assertEquals(Host.text(R.string.login_hint_phone), Host.toast())
        assertTrue(SPUtil.token.isNullOrEmpty())
    }
}
