/*
 * Runs the first step of password recovery on the same layout as the edit-password screen, with a
 * phone field, an SMS-code field and a visible send-code button. The send-code button requests a
 * code of type 3 and then starts a 60-second countdown. The next button hands the code and phone
 * number to the presenter's checkCode. The presenter's checkSuccess callback then opens
 * ForgetPwdTwoActivity with the code it returns.
 */
package com.draneria.cdmdx.doctor.login.view.activity

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.login.R
import com.draneria.cdmdx.doctor.login.contract.EditPasswordContract
import com.draneria.cdmdx.doctor.login.databinding.ActivityEditPasswordBinding
import com.draneria.cdmdx.doctor.login.presenter.EditPasswordPresenter
import com.draneria.cdmdx.doctor.login.utils.TimerUtil
import com.draneria.cdmdx.doctor.login_export.service.LoginService
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils
import com.draneria.utils.show

class ForgetPwdOneActivity : BaseMVPActivity<EditPasswordPresenter, ActivityEditPasswordBinding>(),
    EditPasswordContract.View {

    /**
     * Set directly by the generated ARouter injector in initView, and null before that.
     */
    @JvmField
    var loginService: LoginService? = null

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding.tvTitle.text = getString(R.string.login_lose_password)
        binding.btnSendCode.visibility = View.VISIBLE
        binding.editUsername.hint = getString(R.string.login_hint_phone)
        binding.editPassword.hint = getString(R.string.login_hint_phone_code)
        // Leaves 65 dp of right padding on the code field, whereas EditPasswordActivity sets it to
        // 0.
        binding.editPassword.setPadding(
            0,
            binding.editPassword.paddingTop,
            ScreenUtils.dp2px(65f), binding.editPassword.paddingBottom
        )
        binding.btnLogin.text = getString(R.string.login_next)
        binding.editPassword.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun obtainData() {
        binding.btnSendCode.setOnClickListener { getSmsCode() }
        binding.btnLogin.setOnClickListener { next() }
    }

    private fun next() {
        val phone = binding.editUsername.text.toString()
        val code = binding.editPassword.text.toString()
        // Nothing is checked here, so empty values reach the presenter. The arguments go in the
        // order code, then phone.
        getPresenter().checkCode(code, phone)
    }

    private fun getSmsCode() {
        val phone = binding.editUsername.text.toString()

        loginService?.getSmsCode(phone, 3, object : LoginService.SmsCodeListener {
            override fun success() {
                // Same countdown as the edit-password screen: 59,999 ms in 1,000 ms ticks, with
                // the button disabled until f is true.
                timerUtil.timerClick(60 * 1000 - 1, 1000) { d, i, f ->
                    if (f) {
                        binding.btnSendCode.isEnabled = true
                        binding.btnSendCode.text = getString(R.string.login_send_code)
                    } else {
                        binding.btnSendCode.isEnabled = false
                        binding.btnSendCode.text = String.format(getString(R.string.login_seconds_code), d)
                    }
                }

            }

            override fun failure(error: String) {
                show(error)
            }
        })
    }

    override fun checkSuccess(code: String) {
        // The verified code is carried to the next step as the extras built by
        // ForgetPwdTwoActivity.getParam.
        startActivity(ForgetPwdTwoActivity::class.java, ForgetPwdTwoActivity.getParam(code))
    }

    override fun changePwdSuccess() {

    }

    private val timerUtil = TimerUtil()

    override fun changeSuccess() {

    }
}
