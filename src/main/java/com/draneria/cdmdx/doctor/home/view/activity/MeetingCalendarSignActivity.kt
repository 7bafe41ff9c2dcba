/*
 * Shows whether today's sign-in for the meeting with the intent's id is done and lets the user
 * sign in. obtainData asks the presenter, whose answer in isSign sets both texts and disables the
 * button once signed. A successful sign-in shows a toast and calls isSign(true) to put the screen
 * into that same state.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import com.draneria.cdmdx.doctor.home.contract.MettingCalendarSignContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityMettingCalendarSignBinding
import com.draneria.cdmdx.doctor.home.presenter.MettingCalendarSignPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/** 会议签到: today's sign-in to a meeting, once a day. */
class MeetingCalendarSignActivity : BaseMVPActivity<MettingCalendarSignPresenter, ActivityMettingCalendarSignBinding>(),
    MettingCalendarSignContract.View {
    private var id = ""

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("会议签到")
        // A missing id becomes empty text and is still passed to the presenter.
        id = intent.getStringExtra("id") ?: ""
        binding.tvSign.setOnClickListener { presenter.sign(id) }
    }

    override fun obtainData() {
        presenter.isSign(id)
    }

    override fun isSign(isSign: Boolean) {
        binding.tvTitle.text = if (isSign) "今日已签到" else "今日未签到"
        binding.tvSign.text = if (isSign) "已签到" else "签到"
        binding.tvSign.isEnabled = !isSign
    }

    override fun signSuccess() {
        "签到成功".show()
        isSign(true)
    }
}
