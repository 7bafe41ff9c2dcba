/*
 * Login screen that switches between SMS-code and password sign-in, checks the phone and secret
 * locally, and hands them to the presenter. A view tag on tvLoginType holds the current mode (true
 * for SMS code) and is read by both the mode toggle and loginP, so each mode switch must set it
 * together with the input type and filters of editPassword. The presenter answers through success,
 * weChatSuccess and weChatBind, which navigate onward. Both login and WeChat login need the
 * privacy checkbox, and the send-code button follows a countdown that onDestroy cancels.
 */
package com.draneria.cdmdx.doctor.login.view.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.draneria.base.activity.view.activity.RichTextActivity
import com.draneria.base.utils.AnimationUtil
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.dp2px
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home_export.service.IMService
import com.draneria.cdmdx.doctor.login.R
import com.draneria.cdmdx.doctor.login.contract.LoginContract
import com.draneria.cdmdx.doctor.login.databinding.ActivityLoginBinding
import com.draneria.cdmdx.doctor.login.entity.LoginEntity
import com.draneria.cdmdx.doctor.login.presenter.LoginPresenter
import com.draneria.cdmdx.doctor.login.utils.TimerUtil
import com.draneria.cdmdx.doctor.login_export.service.LoginService
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 登录
 */
class LoginActivity : BaseMVPActivity<LoginPresenter, ActivityLoginBinding>(), LoginContract.View {
    @JvmField
    var service: LoginService? = null

    //im 服务
    @JvmField
    var imService: IMService? = null

    //获取验证码计时器
    private val time = TimerUtil()

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before imService is used below; it fills service and imService through
        // ARouter's service lookup.
        ARouter.getInstance().inject(this)
        setTitleName("")
        initPrivacy()
        // Starts in SMS-code mode and sets the mode tag to true, which the toggle and loginP rely
        // on.
        defaultLoginView()
        //退出IM账号
        imService?.logoutIm()
        //退出全部登录
        SPUtil.clearAll()

    }

    override fun obtainData() {
        //切换登录方式
        binding.tvLoginType.setOnClickListener {
            // Compares with false, so a missing tag also falls to usernameLogin; false means
            // password mode is showing, so a click switches to SMS code.
            if (binding.tvLoginType.getTag(R.id.tag_select_login_type) == false) {
                //显示手机验证码
                phoneCodeLogin()
            } else {
                //显示密码登录
                usernameLogin()
            }
        }
        binding.editPassword.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Keyboard Done on the secret field submits the same way as the login button;
                // other actions return false so default handling runs.
                loginP()
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
        //忘记密码
        binding.tvRetPassword.setOnClickListener {
            startActivity(ForgetPwdOneActivity::class.java)
        }
        //发送验证码
        binding.btnSendCode.setOnClickListener {
            val phone = binding.editUsername.text.toString()
            // Sends whatever is typed, with no local phone check; the countdown starts only on
            // success, so a failed request leaves the button enabled and just shows the error.
            service?.getSmsCode(phone, 1, object : LoginService.SmsCodeListener {
                override fun success() {
                    // Runs for 59999 ms with 1000 ms ticks; the button stays disabled while
                    // ticking, showing the callback's remaining value formatted into
                    // login_seconds_code, and is re-enabled with its original label when isFinish
                    // is true.
                    time.timerClick(59999L, 1000L) { millisUntilFinished, _, isFinish ->
                        if (isFinish) {
                            binding.btnSendCode.isEnabled = true
                            binding.btnSendCode.text = getString(R.string.login_send_code)
                        } else {
                            binding.btnSendCode.isEnabled = false
                            binding.btnSendCode.text =
                                String.format(getString(R.string.login_seconds_code), millisUntilFinished)
                        }
                    }
                }

                override fun failure(error: String) {
                    show(error)
                }
            })
        }
        //登录
        binding.btnLogin.setOnClickListener {
            loginP()
        }
        //注册
        binding.tvNewUser.setOnClickListener {
            ARouter.getInstance().build("/login/registerActivity")
                .withString("phone", binding.editUsername.text.toString())
                .navigation(this)
        }
        //微信登录
        binding.ivWeChatLogin.setOnClickListener {
            // WeChat login is blocked until the privacy box is checked; otherwise the same
            // snackbar as toastPrivacy offers a link to the privacy text.
            if (binding.cbPrivacy.isChecked) {
                //登录
                presenter.weChatLogin()
            } else {
                SnackbarUtils.with(binding.root)
                    .setMessage(getString(R.string.login_hint_privacy))
                    .setDuration(0)
                    .setBottomMargin((15F).dp2px())
                    .setAction("查看") {
                        //查看隐私协议
                        startActivity(intent(RichTextActivity::class.java) {
                            putExtras(RichTextActivity.getParams(11))
                        })
                    }
                    .show()
            }
        }
    }

    /**
     * 初始化登录
     */
    private fun defaultLoginView() {
        binding.btnSendCode.visibility = View.VISIBLE
        binding.tvRetPassword.visibility = View.GONE
        binding.tvTitle.text = getString(R.string.login_phone_code_login)
        binding.editPassword.setText("")
        binding.editPassword.hint = getString(R.string.login_hint_phone_code)
        // The code field takes digits only and at most 6 characters, replacing any filters left
        // from password mode.
        binding.editPassword.inputType = InputType.TYPE_CLASS_NUMBER
        binding.editPassword.filters = arrayOf(InputFilter.LengthFilter(6))
        binding.tvLoginType.text = getString(R.string.login_username_password_title)
        binding.tvLoginType.setTag(R.id.tag_select_login_type, true)
    }

    /**
     * 显示手机验证码
     */
    private fun phoneCodeLogin() {
        // Mirrors defaultLoginView with fades; assigning a new filters array also drops the space
        // and symbol filters added in password mode.
        AnimationUtil.alphaAnimation(binding.btnSendCode, binding.tvRetPassword)
        AnimationUtil.showAlphaAnimation(binding.tvTitle, getString(R.string.login_phone_code_login))
        binding.editPassword.setText("")
        AnimationUtil.showHintAlphaAnimation(binding.editPassword, getString(R.string.login_hint_phone_code))
        binding.editPassword.inputType = InputType.TYPE_CLASS_NUMBER
        binding.editPassword.filters = arrayOf(InputFilter.LengthFilter(6))
        AnimationUtil.showAlphaAnimation(binding.tvLoginType, getString(R.string.login_username_password_title))
        binding.tvLoginType.setTag(R.id.tag_select_login_type, true)
    }

    /**
     * 显示输入密码
     */
    private fun usernameLogin() {
        AnimationUtil.alphaAnimation(binding.tvRetPassword, binding.btnSendCode)
        AnimationUtil.showAlphaAnimation(binding.tvTitle, getString(R.string.login_username_password_title))
        binding.editPassword.setText("")
        AnimationUtil.showHintAlphaAnimation(binding.editPassword, getString(R.string.login_hint_password))
        binding.editPassword.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        AnimationUtil.showAlphaAnimation(binding.tvLoginType, getString(R.string.login_phone_code_login))
        binding.tvLoginType.setTag(R.id.tag_select_login_type, false)
        // The length filter must be set before setEditTextInhibitInputSpaChat, which appends to
        // the current filters; the reverse order would wipe the added filters.
        binding.editPassword.filters = arrayOf(InputFilter.LengthFilter(21))
        setEditTextInhibitInputSpaChat(binding.editPassword)

    }

    private fun loginP() {
        val phone = binding.editUsername.text.toString()
        val password = binding.editPassword.text.toString()
        // Mode comes from the view tag, not the field contents: true means SMS code.
        val isPhoneCode = binding.tvLoginType.getTag(R.id.tag_select_login_type) == true
        // Checks stop at the first failure, in this order: empty phone, phone format, empty
        // secret, code shorter than 6, privacy consent. Example: a 5-digit code fails at the
        // length check and the presenter is never called.
        if (phone.isEmpty()) {
            onFailed(context.getString(R.string.login_hint_phone))
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            onFailed(context.getString(R.string.login_hint_phone_error))
            return
        }
        if (password.isEmpty()) {
            onFailed(if (isPhoneCode) context.getString(R.string.login_hint_phone_code) else context.getString(R.string.login_hint_password))
            return
        }
        // With the 6-character limit from the mode setup, a code must be exactly 6 digits;
        // passwords get no minimum length here.
        if (isPhoneCode && password.length < 6) {
            onFailed(context.getString(R.string.login_hint_phone_code_error))
            return
        }
        if (!binding.cbPrivacy.isChecked) {
            toastPrivacy()
            return
        }
        presenter.login(phone, password, isPhoneCode)
    }

    /**
     * 设置禁止输入空格;禁止输入特殊符号
     */
    private fun setEditTextInhibitInputSpaChat(editText: EditText) {
        // Returning an empty string discards the inserted text and null keeps it; this filter
        // matches only when the inserted text is exactly one space.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == " ")
                return@InputFilter ""
            else
                return@InputFilter null
        }
        val filter1 = InputFilter { source, start, end, dest, dstart, dend ->
            val speChat =
                "[`~!@#_$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）— +|{}【】‘；：”“’。，、？]"
            val pattern: Pattern =
                Pattern.compile(speChat)
            val matcher: Matcher = pattern.matcher(source.toString())
            // If any character of the inserted chunk matches the class, the whole chunk is
            // dropped, so a pasted string with one symbol inserts nothing.
            if (matcher.find()) "" else null
        }
        // Keeps the existing filters, including the length limit, and adds both new ones after
        // them.
        editText.filters = arrayOf<InputFilter>(*editText.filters, filter, filter1)

    }


    //进入首页
    private fun startMain() {
        // Finishing after navigating removes the login screen, so Back from the main screen does
        // not return here.
        ARouter.getInstance().build("/app/mainActivity").navigation()
        finish()
    }

    override fun isSwipeBack() = false

    /**
     * The returned entity is not read; any successful login goes straight to the main screen.
     */
    override fun success(entity: LoginEntity) {
        startMain()
    }


    private fun initPrivacy() {

        val str = getString(R.string.app_doctor_name)
        // style
        val ssb = SpannableStringBuilder()
        ssb.append(getString(R.string.login_check_privacy))
        // Only the app name's length is used: the span runs from str.length + 9 to str.length + 18
        // of the appended text, so a 6-character name gives 15 to 24. setSpan throws if that range
        // runs past the end of the login_check_privacy text.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //点击事件

                //查看隐私协议
                startActivity(intent(RichTextActivity::class.java) {
                    putExtras(RichTextActivity.getParams(11))
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_218DFF)
                //设置文字颜色
                ds.isUnderlineText = false  //切记一定要是false，要不然出现全部都有下划线
            }
        }, str.length - 3 + 12, str.length - 3 + 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPrivacy.text = ssb
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.text = ssb
    }

    /**
     * 提示同意隐私策略
     */
    private fun toastPrivacy() {
        SnackbarUtils.with(binding.root)
            .setMessage(getString(R.string.login_hint_privacy))
            .setDuration(0)
            .setBottomMargin((15F).dp2px())
            .setAction("查看") {
                //查看隐私协议
                startActivity(intent(RichTextActivity::class.java) {
                    putExtras(RichTextActivity.getParams(11))
                })
            }
            .show()

    }

    //微信登录成功
    override fun weChatSuccess(unionid: String?) {
        // A null unionid is ignored, so no second login call is made.
        unionid?.let {
            presenter.weChatLogin(it)
        }
    }

    //需要绑定微信
    override fun weChatBind(unionid: String) {
        //绑定微信
        startActivity(intent(BindPhoneActivity::class.java) {
            putExtra("bindType", 2)
            putExtra("unionid", unionid)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown started on send-code success so it does not keep driving the
        // button after the screen is gone.
        time.cancelTimer()
    }

}
