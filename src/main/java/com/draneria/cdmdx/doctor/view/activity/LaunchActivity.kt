/*
 * Starts a countdown timer and the launch picture request together in obtainData, then leaves for
 * SplashActivity from either the timer's end or the skip tap. Both exits run through startSplash,
 * which stops the timer before finishing, and onDestroy cancels the timer again so it never ticks
 * against a destroyed screen.
 */
package com.draneria.cdmdx.doctor.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.draneria.cdmdx.doctor.R
import com.draneria.cdmdx.doctor.SplashActivity
import com.draneria.cdmdx.doctor.contract.LaunchContract
import com.draneria.cdmdx.doctor.databinding.ActivityLaunchBinding
import com.draneria.cdmdx.doctor.entity.LaunchEntity
import com.draneria.cdmdx.doctor.presenter.LaunchPresenter
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity

/**
 * 启动广告页：全屏启动图，倒计时结束或点击跳过后进入 SplashActivity
 */
class LaunchActivity : BaseMVPActivity<LaunchPresenter, ActivityLaunchBinding>(), LaunchContract.View {

    /**
     * Ticks every second over 3999 ms; the label shows millisUntilFinished / 1000 using integer
     * division, so the first tick reads 3, not 4.
     */
    private val timer = object : CountDownTimer(3999L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvSkip.text = getString(R.string.app_skip_time, millisUntilFinished / 1000)
        }

        override fun onFinish() = startSplash()
    }

    override fun isSwipeBack() = false

    override fun titleLayoutView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarView(binding.viewPadding).init()
        binding.tvSkip.setOnClickListener { startSplash() }
    }

    override fun obtainData() {
        presenter.getLaunchImg(1)
        // The countdown does not wait for the picture, so a slow or failed load does not delay
        // leaving.
        timer.start()
    }

    override fun launchImg(list: MutableList<LaunchEntity>) {
        // Only the first entry is shown; an empty list leaves the view without an image.
        list.firstOrNull()?.let { GlideUtil.loadImage(binding.ivLaunch, it.imgUrl) }
    }

    private fun startSplash() {
        // Guards against a second start when a tap and the timer's finish both reach this method.
        if (isFinishing) return
        timer.cancel()
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
