/*
 * Second step of a password reset, reusing the edit-password layout. Both password boxes are
 * capped at 20 characters and filtered against spaces and symbols. The reset code reaches the code
 * field through ARouter injection. changePwd checks the two entries and passes code plus both
 * passwords to the presenter. changeSuccess closes this page and the first reset step.
 */
package com.draneria.cdmdx.doctor.login.view.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.login.R
import com.draneria.cdmdx.doctor.login.contract.EditPasswordContract
import com.draneria.cdmdx.doctor.login.databinding.ActivityEditPasswordBinding
import com.draneria.cdmdx.doctor.login.presenter.EditPasswordPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.manager.AppManager
import com.draneria.utils.show
import java.util.regex.Pattern

/**
 * @description: 忘记密码2
 */
class ForgetPwdTwoActivity : BaseMVPActivity<EditPasswordPresenter, ActivityEditPasswordBinding>(),
    EditPasswordContract.View {

    /**
     * Exposed as a public field. It is filled from the "code" extra on inject and stays "" when no
     * extra was passed.
     */
    @JvmField
    var code: String = ""

    companion object {

        /**
         * Builds the extras for opening this page, under the same "code" key the injector reads.
         */
        fun getParam(code: String): Bundle {
            return Bundle().apply {
                putString("code", code)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because injection is what fills code from the intent extras before
        // changePwd can send it.
        ARouter.getInstance().inject(this)
        binding.apply {
            tvTitle.text = getString(R.string.login_update_password)
            btnSendCode.visibility = View.GONE
            // These assignments replace each field's filters, so they must come before
            // setEditTextInhibitInputSpaChat. That method appends to whatever filters are already
            // set, so the 20-character limit survives.
            editUsername.filters = arrayOf(InputFilter.LengthFilter(20))
            editPassword.filters = arrayOf(InputFilter.LengthFilter(20))
            editUsername.hint = getString(R.string.login_hint_update_password)
            // The username box is reused as the new-password entry, hence the masked input type.
            editUsername.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            pwdHint.visibility = View.VISIBLE
            editPassword.hint = getString(R.string.login_hint_update_password_2)
            editPassword.setPadding(0, editPassword.paddingTop, 0, editPassword.paddingBottom)
            btnLogin.text = getString(R.string.login_confirm)
            editPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setEditTextInhibitInputSpaChat(editUsername)
            setEditTextInhibitInputSpaChat(editPassword)
        }
    }

    override fun obtainData() {
        binding.btnLogin.setOnClickListener {
            changePwd()
        }
    }

    /**
     * An InputFilter that returns "" drops the inserted text, and one that returns null keeps it.
     * The first filter drops only an insertion that is exactly one space. The second rejects any
     * insertion holding a character from its class, and that class also contains a space. So
     * typing "a" passes, while pasting "ab#" or "a b" is discarded whole.
     */
    private fun setEditTextInhibitInputSpaChat(editText: EditText) {
        // 禁止输入空格
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == " "){
                ""
            }else{
                null
            }
        }
        // 禁止输入特殊字符
        val filter2 = InputFilter { source, start, end, dest, dstart, dend ->
            val speChat = "[`~!@#_$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）— +|{}【】‘；：”“’。，、？]"
            val pattern = Pattern.compile(speChat)
            val matcher = pattern.matcher(source.toString())
            if (matcher.find()){
                ""
            }else{
                null
            }
        }
        // These two filters are added after the field's existing filters.
        editText.filters = arrayOf(*editText.filters, filter, filter2)
    }

    /**
     * Checks in order that the new password is present, the confirmation is present, and the two
     * are equal. The first failed check shows its message and stops, so the presenter only ever
     * receives matching, non-empty passwords.
     */
    private fun changePwd() {
        val editName = binding.editUsername.text.toString()
        val editPwd = binding.editPassword.text.toString()
        if (editName.isNotEmpty()) {
            if (editPwd.isNotEmpty()) {
                if (editPwd != editName){
                    show("两次密码输入不一致")
                    return
                }
                presenter.resetPwd(code, editName, editPwd)
            } else {
                show("确认密码不能为空")
            }
        } else {
            show("新密码不能为空")
        }
    }

    /**
     * Closes the earlier reset step held by AppManager, then this page, so back does not return
     * into the reset flow.
     */
    override fun changeSuccess() {
        AppManager.getInstance().finishActivity(ForgetPwdOneActivity::class.java)
        finish()
    }

    override fun changePwdSuccess() {

    }

    override fun checkSuccess(code: String) {

    }

}
