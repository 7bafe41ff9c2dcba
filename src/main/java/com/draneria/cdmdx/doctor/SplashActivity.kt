/*
 * Runs the app's entry screen: it gates first use behind a privacy-consent bottom sheet, pages
 * through launch images fetched by the presenter, and then routes to the main screen or to login.
 * initView injects loginService and shows the dialog until consent is stored. obtainData wires the
 * pager, button and indicator, then requests images. The results arrive in launchImg or onFailed.
 * startMain checks the network, then tries a WeChat cached login, then a stored username/password
 * login, and otherwise falls back to startLogin. The consent flag AndroidSPUtil.isFirst and the
 * adapter's data decide which of these paths runs.
 */
package com.draneria.cdmdx.doctor

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.draneria.base.activity.view.activity.RichTextActivity
import com.draneria.base.dialog.Callback
import com.draneria.base.dialog.initPrivacy
import com.draneria.base.dialog.spannable
import com.draneria.base.utils.AndroidSPUtil
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.contract.LaunchContract
import com.draneria.cdmdx.doctor.databinding.ActivitySplashBinding
import com.draneria.cdmdx.doctor.entity.LaunchEntity
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.cdmdx.doctor.login_export.service.LoginService
import com.draneria.cdmdx.doctor.presenter.LaunchPresenter
import com.draneria.cdmdx.doctor.push.MPaasImpl
import com.draneria.cdmdx.doctor.view.activity.adapter.SplashAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class SplashActivity : BaseMVPActivity<LaunchPresenter, ActivitySplashBinding>(), LaunchContract.View {

    private val adapter: SplashAdapter by lazy {
        SplashAdapter()
    }

    /**
     * Stays null until the inject call in initView fills it. Because startMain calls it with ?., a
     * null service skips the cached-login attempt.
     */
    @JvmField
    var loginService: LoginService? = null

    override fun isSwipeBack(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before startMain, which reads loginService.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }.init()
        // The flag becomes true only when the user confirms the dialog, so the dialog is shown on
        // each launch until then.
        if (!AndroidSPUtil.isFirst) {
            privacyDialog.show()
        }
    }

    override fun titleLayoutView(): View? {
        return null
    }

    override fun obtainData() {
        binding.splashVp.adapter = adapter

        binding.startMain.setOnClickListener {
            startMain()
        }

        // Tapping the last image page starts the same flow as the startMain button.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (position == adapter.data.size - 1) {
                startMain()
            }
        }

        binding.splashVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The button is shown only on the last page. With 3 images it appears at position
                // 2 and hides again at positions 0 and 1.
                if (position == adapter.data.size - 1) {
                    binding.startMain.visibility = View.VISIBLE
                } else {
                    binding.startMain.visibility = View.GONE
                }
            }

        })
        binding.indicator.setViewPager(binding.splashVp)
        // The indicator observes the adapter, so its dots update when launchImg later fills the
        // list.
        adapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)

        // The result arrives asynchronously in launchImg, or in onFailed if the request fails.
        presenter.getLaunchImg(5)
    }

    private fun startMain() {
        loading()
        NetworkUtils.isAvailableByPingAsync {
            // With no network the user goes to login without startLogin, so push binding and
            // SPUtil values are left untouched.
            if (!it) {
                "当前网络环境差，请稍后重试".show()
                startActivity(LoginActivity::class.java)
                finish()
                return@isAvailableByPingAsync
            }
            // The WeChat cached path (loginType 2) is checked before stored credentials and
            // returns early whatever the outcome.
            if (SPUtil.Login.loginType == 2) {
                loginService?.weChatCacheLogin(object :
                    LoginService.LoginListener {
                    override fun success() {
                        startActivity(MainActivity::class.java)
                        finish()
                    }

                    override fun failure(error: String) {
                        // A WeChat failure shows its error text, while the password path below
                        // fails silently.
                        error.show()
                        startLogin()
                        finish()
                    }

                })
                return@isAvailableByPingAsync
            }
            // This path needs the login flag plus a non-empty username and password, and it marks
            // loginType 1 before the attempt.
            if (SPUtil.Login.isLogin && !SPUtil.Login.username.isNullOrEmpty() && !SPUtil.Login.password.isNullOrEmpty()) {
                SPUtil.Login.loginType = 1
                loginService?.cacheLogin(object :
                    LoginService.LoginListener {
                    override fun success() {
                        startActivity(MainActivity::class.java)
                        finish()
                    }

                    override fun failure(error: String) {
                        startLogin()
                        finish()
                    }

                })
                return@isAvailableByPingAsync
            }
            startLogin()
        }
    }

    /**
     * Unbinds push and clears every SPUtil value before opening login. Every failed or missing
     * cached login ends here.
     */
    private fun startLogin() {
        MPaasImpl.unBind()
        SPUtil.clearAll()
        startActivity(LoginActivity::class.java)
        finish()
    }

    private val privacyDialog: MaterialDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            val hint = context.getString(R.string.base_hint)
            val privacy = context.getString(R.string.base_privacy)
            // Colors the spans described by the int array in color_main. The callback receives
            // which span was tapped.
            val spannableString = spannable(
                String.format(
                    privacy,
                    "示例科技服务平台专业工作站应用"
                ),
                intArrayOf(18, 29), ContextCompat.getColor(
                    context,
                    R.color.color_main
                ), object : Callback {
                    override fun onClick(widget: View, spanIndex: Int) {
                        // Only the first span opens a page; taps on other spans do nothing.
                        if (spanIndex == 0) {
                            startActivity(this@SplashActivity.intent(RichTextActivity::class.java) {
                                putExtras(RichTextActivity.getParams(11))
                            })
                        }
                    }
                })

            initPrivacy(this, hint, spannableString) {
                // Declining finishes the activity, so nothing past the splash runs without
                // consent.
                if (it?.id == R.id.tvCancel) {
                    dismiss()
                    this@SplashActivity.finish()
                } else if (it?.id == R.id.tvConfirm) {
                    AndroidSPUtil.isFirst = true
                    dismiss()
                    MPaasImpl.init()
                    // An empty adapter here means either that the images have not arrived yet or
                    // that an empty list was ignored before consent. In both cases navigation
                    // starts now.
                    if (adapter.data.isEmpty()) {
                        startMain()
                    }
                }
            }
        }
    }

    override fun launchImg(list: MutableList<LaunchEntity>) {
        // An empty list skips the guide; once consent is given it goes straight to the cached-login attempt.
        if (list.size < 1) {
            if (AndroidSPUtil.isFirst) {
                startMain()
            }
            return
        }
        adapter.setList(list)
    }

    override fun onFailed(errorMsg: String?) {
        super.onFailed(errorMsg)
        if (AndroidSPUtil.isFirst) {
            // Without consent, nothing navigates here; the dialog's confirm handler starts the
            // flow instead.
            startLogin()
        }
    }
}
