/*
 * Registration screen. initView injects route extras and builds the clickable privacy text.
 * obtainData wires the login link, the send-code button, the keyboard Done action and the submit
 * button. register validates the form before handing it to the presenter. The presenter answers
 * through codeSuccess, which runs a countdown on the send-code button, and through success, which
 * moves to the main screen and closes the login pages. onDestroy cancels that countdown.
 */
package com.draneria.cdmdx.doctor.login.view.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.google.android.material.snackbar.Snackbar
import com.draneria.base.activity.view.activity.RichTextActivity
import com.draneria.base.utils.dp2px
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.login.R
import com.draneria.cdmdx.doctor.login.contract.RegisterContract
import com.draneria.cdmdx.doctor.login.databinding.ActivityRegisterBinding
import com.draneria.cdmdx.doctor.login.entity.LoginEntity
import com.draneria.cdmdx.doctor.login.presenter.RegisterPresenter
import com.draneria.cdmdx.doctor.login.utils.TimerUtil
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.manager.AppManager
import com.draneria.utils.show

/**
 * @description: 注册
 */
class RegisterActivity :
    BaseMVPActivity<RegisterPresenter, ActivityRegisterBinding>(), RegisterContract.View {

    /**
     * Filled from the "phone" extra by the injector. register and getPhoneCode read the text box
     * instead, through locals of the same name.
     */
    lateinit var phone: String

    private val timer = TimerUtil()

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName("")
        initPrivacy()
    }

    override fun obtainData() {
        binding.apply {
            tvUserGoLogin.setOnClickListener {
                ARouter.getInstance().build("/login/loginActivity").navigation()
                finish()
            }
            btnSendCode.setOnClickListener {
                getPhoneCode()
            }
            // Only the keyboard's Done action submits and is consumed. Other actions return false
            // so default handling runs.
            editPassword.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    register()
                    true
                } else {
                    false
                }
            }
            btnLogin.setOnClickListener {
                register()
            }
        }
    }

    /**
     * The clickable span starts 9 characters past the length of app_doctor_name and is 9
     * characters long. For example, a 6-character name gives indices 15 to 24, exclusive. The
     * offsets come from the name's length, not from the login_check_privacy text they are applied
     * to.
     */
    private fun initPrivacy() {
        val privacy = getString(R.string.app_doctor_name)
        val spannable = SpannableStringBuilder()
        val privacyStr = getString(R.string.login_check_privacy)
        spannable.append(privacyStr)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    intent(this@RegisterActivity, RichTextActivity::class.java) {
                        putExtras(
                            RichTextActivity.getParams(
                                11
                            )
                        )
                    }
                )
            }

            // Colors the link text and removes the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@RegisterActivity,
                    R.color.color_218DFF
                )
                ds.isUnderlineText = false
            }
        }, privacy.length - 3 + 12, privacy.length - 3 + 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPrivacy.text = spannable
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.text = spannable
    }

    /**
     * Checks, in order, that the phone is present, that its format passes
     * RegexUtils.isMobileExact, then the code, the password and the privacy box. The first failure
     * reports and returns. The same password is passed as both of the last two presenter
     * arguments.
     */
    private fun register() {
        val phone = binding.editPhone.text.toString()
        val pushCode = binding.editPhoneCode.text.toString()
        val password = binding.editPassword.text.toString()
        if (phone.isEmpty()) {
            onFailed(context.getString(R.string.login_hint_phone))
            return
        }
        if (!RegexUtils.isMobileExact(phone)){
            onFailed("请输入正确手机号")
            return
        }
        if (pushCode.isEmpty()) {
            onFailed(context.getString(R.string.login_hint_phone_code))
            return
        }
        if (password.isEmpty()) {
            onFailed(context.getString(R.string.login_hint_password))
            return
        }
        if (!binding.cbPrivacy.isChecked) {
            toastPrivacy()
            return
        }
        presenter.register(
            phone,
            pushCode,
            password,
            password
        )
    }

    /**
     * Passes the phone text as typed. Format checks happen only in register.
     */
    private fun getPhoneCode() {
        val phone = binding.editPhone.text.toString()
        presenter.getPhoneCode(phone)
    }

    /**
     * Shown when the privacy box is unchecked. Its action opens the same rich-text page, with the
     * same argument, as the inline privacy link.
     */
    private fun toastPrivacy() {
        SnackbarUtils.with(binding.root)
            .setMessage(getString(R.string.login_hint_privacy))
            .setDuration(Snackbar.LENGTH_LONG)
            .setBottomMargin(dp2px(15F))
            .setAction("查看") {
                startActivity(
                    intent(
                        this@RegisterActivity,
                        RichTextActivity::class.java
                    ) {
                        putExtras(RichTextActivity.getParams(11))
                    }
                )
            }
            .show()
    }

    /**
     * Runs after the presenter confirms a code was sent, and starts the timer with 59999 and 1000.
     * While the timer runs, the button is disabled and labeled from login_seconds_code using the
     * value passed as millisUntilFinished. On finish, the button is re-enabled with its send
     * label.
     */
    override fun codeSuccess(message: String) {
        show(message)
        timer.timerClick(
            59999,
            1000
        ) { millisUntilFinished, progress, isFinish ->
            run {
                when {
                    isFinish -> {
                        binding.btnSendCode.isEnabled = true
                        binding.btnSendCode.text = getString(R.string.login_send_code)
                    }
                    else -> {
                        binding.btnSendCode.isEnabled = false
                        val string = getString(R.string.login_seconds_code)
                        binding.btnSendCode.text =
                            String.format(
                                string,
                                millisUntilFinished
                            )
                    }
                }
            }
        }
    }

    override fun success(entity: LoginEntity) {
        // Opens the main screen, then closes LoginActivity and this page, so back returns to
        // neither.
        ARouter.getInstance().build("/app/mainActivity").navigation()
        AppManager.getInstance().finishActivity(LoginActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown started in codeSuccess when the page goes away.
        timer.cancelTimer()
    }
}
