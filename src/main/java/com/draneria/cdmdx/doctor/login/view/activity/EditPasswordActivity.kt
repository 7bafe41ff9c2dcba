/*
 * Lets a signed-in user set a new password on the shared login layout, where the first field holds
 * the new password, the second holds the confirmation and the send-code button is hidden. initView
 * injects the LoginService through ARouter and then reconfigures the fields. obtainData wires the
 * buttons. resetPwd checks both fields and passes them to the presenter. When the presenter
 * reports success through changePwdSuccess, the screen shows a notice and logs the user out
 * through the service.
 */
package com.draneria.cdmdx.doctor.login.view.activity

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.login.R
import com.draneria.cdmdx.doctor.login.contract.EditPasswordContract
import com.draneria.cdmdx.doctor.login.databinding.ActivityEditPasswordBinding
import com.draneria.cdmdx.doctor.login.presenter.EditPasswordPresenter
import com.draneria.cdmdx.doctor.login.utils.TimerUtil
import com.draneria.cdmdx.doctor.login_export.service.LoginService
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import java.util.regex.Pattern

class EditPasswordActivity : BaseMVPActivity<EditPasswordPresenter, ActivityEditPasswordBinding>(),
    EditPasswordContract.View {

    /**
     * Assigned directly by the generated ARouter injector during initView, so it is null until
     * then. Calls go through ?. and do nothing if no LoginService provider was found.
     */
    @JvmField
    var service: LoginService? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything touches service, because this call is what fills that field.
        ARouter.getInstance().inject(this)
        initPasswordView()
    }

    override fun obtainData() {
        binding.btnLogin.setOnClickListener { resetPwd() }
        binding.btnSendCode.setOnClickListener {
            val phone = binding.editUsername.text.toString()
            service?.getSmsCode(phone, 3, object : LoginService.SmsCodeListener {
                // Starts a countdown of 59,999 ms with 1,000 ms ticks. While it runs, the button
                // is disabled and its label shows d. When f is true, the button is enabled again
                // and gets back its original text.
                override fun success() {
                    // 获取验证码成功
                    time.timerClick(60 * 1000 - 1, 1000) { d, i, f ->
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
    }

    private fun initPasswordView() {
        binding.tvTitle.text = getString(R.string.login_update_password)
        binding.btnSendCode.visibility = View.GONE
        // These length limits must be set before setEditTextInhibitInputSpaChat runs, because that
        // method appends to the current filters; assigning filters afterwards would drop the space
        // and symbol filters.
        binding.editUsername.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.editPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.editUsername.hint = getString(R.string.login_hint_update_password)
        // This is InputType.TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD, so the field takes
        // plain text and masks it.
        binding.editUsername.inputType = 0x00000001 or (0x00000080)
        binding.editPassword.hint = getString(R.string.login_hint_update_password_2)
        binding.editPassword.inputType = 0x00000001 or (0x00000080)
        binding.pwdHint.visibility = View.VISIBLE
        binding.editPassword.setPadding(0, binding.editPassword.paddingTop, 0, binding.editPassword.paddingBottom)
        binding.btnLogin.text = getString(R.string.login_confirm)
        setEditTextInhibitInputSpaChat(binding.editUsername)
        setEditTextInhibitInputSpaChat(binding.editPassword)
        // Pressing Done on the confirmation field goes through the same resetPwd path as tapping
        // the button.
        binding.editPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnLogin.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * 禁止输入空格
     */
    private fun setEditTextInhibitInputSpaChat(editText: EditText) {
        // The current filters, such as the 20-character limit, are kept and the two new filters
        // are appended after them.
        val filters = editText.filters
        val arr = arrayOfNulls<InputFilter>(2)
        // Drops an insertion only when the inserted text is exactly one space. A pasted chunk such
        // as "a b" is not equal to " ", so it passes this filter.
        arr[0] = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == " ") {
                return@InputFilter ""
            }
            return@InputFilter null
        }
        // Rejects the whole inserted chunk if any character in it matches the class. For example,
        // typing "a" is accepted, but pasting "ab#" inserts nothing, not just "ab".
        arr[1] = InputFilter { source, start, end, dest, dstart, dend ->
            val speChat =
                "[`~!@#_$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）— +|{}【】‘；：”“’。，、？]"
            val pattern = Pattern.compile(speChat)
            val matcher = pattern.matcher(source.toString())
            if (matcher.find()) return@InputFilter ""
            return@InputFilter null
        }
        editText.filters = arrayOf(*filters, *arr)
    }

    private val time = TimerUtil()

    /**
     * The checks run in order: new password empty, confirmation empty, then mismatch. Only the
     * first failure is shown, and the presenter is called only when both strings are non-empty and
     * identical.
     */
    private fun resetPwd() {
        val pwd = binding.editPassword.text.toString()
        val newPwd = binding.editUsername.text.toString()
        if (newPwd.isEmpty()) {
            show("新密码不能为空")
            return
        } else if (pwd.isEmpty()) {
            show("确认密码不能为空")
            return
        } else if (pwd != newPwd) {
            show("两次密码输入不一致")
            return
        }
        getPresenter().changePwd(newPwd, pwd)
    }

    /**
     * Any result the logout listener receives is ignored.
     */
    override fun changePwdSuccess() {
        show("修改密码成功，请重新登录")
        service?.logout(object : LoginService.LoginListener {
            override fun success() {

            }

            override fun failure(error: String) {
            }
        })
    }

    /**
     * This and changeSuccess are contract callbacks that this screen does not act on.
     */
    override fun checkSuccess(code: String) {

    }

    override fun changeSuccess() {
    }

}
