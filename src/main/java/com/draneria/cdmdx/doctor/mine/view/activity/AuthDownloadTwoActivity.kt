/*
 * Screen that sends an SMS code to the logged-in username and then returns to the main route.
 * initView fills loginString through ARouter injection, and obtainData wires the two buttons. A
 * successful send shows the phone hint and starts a countdown on the send button through
 * TimerUtil, which re-enables the button when it finishes.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.AnimationUtil
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.login_export.service.LoginService
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.AuthDownloadTwoContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityAuthDownloadTwoBinding
import com.draneria.cdmdx.doctor.mine.presenter.AuthDownloadTwoPresenter
import com.draneria.cdmdx.doctor.mine.utils.TimerUtil
import com.draneria.mvp.BaseMVPActivity

class AuthDownloadTwoActivity :
    BaseMVPActivity<AuthDownloadTwoPresenter, ActivityAuthDownloadTwoBinding>(),
    AuthDownloadTwoContract.View {

    // Injected by AuthDownloadTwoActivity$$ARouter$$Autowired
    @JvmField
    var loginString: LoginService? = null

    private val timer = TimerUtil()

    override fun initView(savedInstanceState: Bundle?) {
        // Fills loginString; while it is null the send click does nothing because of the safe
        // call.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.mine_auth_download_two))
    }

    override fun obtainData() {
        binding.btnSendCode.setOnClickListener {
            loginString?.getSmsCode(
                SPUtil.Login.username ?: "", 1,
                object : LoginService.SmsCodeListener {
                    override fun success() {
                        binding.tvPhoneCode.text =
                            String.format(getString(R.string.mine_auth_phone_code), SPUtil.Login.username)
                        AnimationUtil.expand(binding.tvPhoneCode)
                        // 59999 ms in total at 1000 ms steps gives about sixty ticks; the button
                        // stays disabled and shows the remaining time until isFinish, then goes
                        // back to its send label.
                        timer.timerClick(59999L, 1000L) { time, _, isFinish ->
                            if (isFinish) {
                                binding.btnSendCode.isEnabled = true
                                binding.btnSendCode.text = getString(R.string.mine_send_code)
                            } else {
                                binding.btnSendCode.isEnabled = false
                                binding.btnSendCode.text = String.format(getString(R.string.mine_seconds_code), time)
                            }
                        }
                    }

                    override fun failure(error: String) {
                    }
                }
            )
        }
        binding.tvConfirm.setOnClickListener {
            ARouter.getInstance().build("/app/mainActivity").navigation(this)
            // Finishing removes this screen so that going back does not return to it.
            finish()
        }
    }
}
