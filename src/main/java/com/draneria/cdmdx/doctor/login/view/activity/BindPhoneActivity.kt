/*
 * Binds a phone number to an account, reusing the edit-password layout, contract and presenter.
 * ARouter injects the route extras, and bindType then selects one of two screen setups and, on
 * each click, which presenter call to make. When the code is sent, a TimerUtil countdown locks the
 * send-code button until it runs out. The presenter reports back through the contract: a phone
 * bind shows a message and logs out, while a WeChat bind opens the main screen and closes this
 * activity and LoginActivity.
 */
package com.draneria.cdmdx.doctor.login.view.activity

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.login.R
import com.draneria.cdmdx.doctor.login.contract.EditPasswordContract
import com.draneria.cdmdx.doctor.login.databinding.ActivityEditPasswordBinding
import com.draneria.cdmdx.doctor.login.presenter.EditPasswordPresenter
import com.draneria.cdmdx.doctor.login.utils.TimerUtil
import com.draneria.cdmdx.doctor.login_export.service.LoginService
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.manager.AppManager
import com.draneria.utils.show

class BindPhoneActivity : BaseMVPActivity<EditPasswordPresenter, ActivityEditPasswordBinding>()
 , EditPasswordContract.View {
    @JvmField
    //定义服务通信接口
    @Autowired
    var loginService: LoginService? = null

    /**
     * A value of 2 selects the WeChat flow, both in initView and in the login click. Any other
     * value gives the plain phone-binding flow. The field keeps 1 unless the route supplies a
     * value.
     */
    @JvmField
    @Autowired(name = "bindType")
    var bindType: Int = 1

    /**
     * Passed to the presenter only when bindType is 2.
     */
    @JvmField
    @Autowired(name = "unionid")
    var unionid: String = ""

    /**
     * Drives the send-code countdown. Each successful SMS request starts it again.
     */
    private val timerUtil = TimerUtil()

    /**
     * 初始化设置
     *
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Must run before bindType is read, so that the route extras have replaced the field
        // defaults.
        ARouter.getInstance().inject(this)
        if (bindType == 2) {
            weChatView()
        } else {
            defaultView()
        }
    }

    override fun obtainData() {
        // 登录
        binding.btnLogin.setOnClickListener {
            val phone = binding.editUsername.text.toString()
            val code = binding.editPassword.text.toString()
            // The same bindType test as in initView, so the request matches the screen that was
            // set up.
            if (bindType == 2) {
                presenter.weChatBind(unionid, phone, code)
            } else {
                presenter.bindPhone(phone, code)
            }
        }
        // 获取验证码
        binding.btnSendCode.setOnClickListener { getSmsCode() }
    }

    /**
     * 获取手机验证码
     */
    private fun getSmsCode() {
        // The number is read from the username field when the button is clicked, and is sent
        // without any local check.
        val mobile = binding.editUsername.text.toString()
        // 发送成功后启动倒计时
        loginService?.getSmsCode(mobile, 5
            , object : LoginService.SmsCodeListener {
            override fun success() {
                // 59999 ms in 1000 ms steps, so the label counts down from 59. On finish the
                // button is enabled again and gets back its send-code text.
                timerUtil.timerClick(
                    59999L, 1000
                ) { seconds: Long, millisInFuture: Long, finish: Boolean ->
                    if (finish) {
                        binding.btnSendCode.isEnabled = true
                        binding.btnSendCode.text = getString(R.string.login_send_code)
                    } else {
                        // Kept disabled while the countdown runs, so no second code can be
                        // requested.
                        binding.btnSendCode.isEnabled = false
                        binding.btnSendCode.text = java.lang.String.format(
                                        getString(R.string.login_seconds_code)
                                        , seconds) as CharSequence
                    }
                }
            }

            override fun failure(error: String) {
                error.show()
            }
        })
    }

    /**
     * 微信绑定界面
     */
    private fun weChatView() {
        binding.tvTitle.text = "绑定账号"
        binding.btnSendCode.visibility = View.VISIBLE
        // 用户名
        binding.editUsername.hint = getString(R.string.login_hint_wechat_bind_phone)
        // 验证码
        binding.editPassword.hint = getString(R.string.login_hint_phone_code)
        // Sets left and right padding to zero and keeps the field's own top and bottom padding.
        binding.editPassword.setPadding(
            0, binding.editPassword.paddingTop
            , 0, binding.editPassword.paddingBottom
        )
        // 登录按钮
        binding.btnLogin.text = getString(R.string.login_next)
        // The code field accepts digits only.
        binding.editPassword.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * 绑定手机号界面初始化
     */
    private fun defaultView() {
        binding.tvTitle.text = getString(R.string.login_bind_phone)
        binding.btnSendCode.visibility = View.VISIBLE
        // 用户名
        binding.editUsername.hint = getString(R.string.login_hint_bind_phone)
        // 验证码
        binding.editPassword.hint = getString(R.string.login_hint_phone_code)
        binding.editPassword.setPadding(
            0, binding.editPassword.paddingTop
            , 0, binding.editPassword.paddingBottom
        )
        // 登录按钮
        binding.btnLogin.text = getString(R.string.login_next)
        binding.editPassword.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * The edit-password callbacks of the shared contract are left empty here.
     */
    override fun changePwdSuccess() {}

    override fun changeSuccess() {}

    override fun bindSuccess() {
        // After the success message the user is logged out, and both logout outcomes are ignored.
        super.bindSuccess()
        "更换手机号成功，请重新登录".show()
        loginService?.logout(object : LoginService.LoginListener {
            override fun success() {}
            override fun failure(error: String) {}
        })
    }

    override fun weChatSuccess() {
        super.weChatSuccess()
        // Opens the main screen, then closes this activity and the LoginActivity beneath it.
        ARouter.getInstance().build("/app/mainActivity").navigation()
        finish()
        AppManager.getInstance().finishActivity(LoginActivity::class.java)
    }

    override fun checkSuccess(code: String) {}
}
