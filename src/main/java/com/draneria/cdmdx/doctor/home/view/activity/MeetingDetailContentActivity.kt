/*
 * Loads a meeting by the intent's id and fills the page in success. Both buttons are wired only
 * there, so they do nothing until the detail has arrived. The sign button opens the sign-in screen
 * with the id, and the record button opens the calendar screen with the meeting's start and end
 * time, the id and the status.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.MeetingDetailContentContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityMeetingDetailContentBinding
import com.draneria.cdmdx.doctor.home.entity.MeetingDetailContentEntity
import com.draneria.cdmdx.doctor.home.presenter.MeetingDetailContentPresenter
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity

/** 会议详情: cover, name, time, place, organizer and the meeting's content; sign in or see my sign-ins. */
class MeetingDetailContentActivity : BaseMVPActivity<MeetingDetailContentPresenter, ActivityMeetingDetailContentBinding>(),
    MeetingDetailContentContract.View {
    private var id = ""

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("会议详情")
        id = intent.getStringExtra("id") ?: ""
    }

    override fun obtainData() {
        presenter.meetingInfo(id)
    }

    override fun success(entity: MeetingDetailContentEntity) {
        GlideUtil.loadImage(binding.ivCover, entity.imgUrl ?: "")
        binding.tvName.text = entity.name
        // Missing times, place or organizer show as empty text after their labels.
        binding.tvTime.text = "会议时间：${entity.startTime ?: ""} 至 ${entity.endTime ?: ""}"
        binding.tvAddress.text = "会议地点：${entity.address ?: ""}"
        binding.tvOrganizer.text = "主办方：${entity.organizer ?: ""}"
        // The content is HTML, rendered in compact mode; null becomes empty text.
        binding.tvRich.text = HtmlCompat.fromHtml(entity.content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.btnSign.setOnClickListener {
            startActivity(intent(MeetingCalendarSignActivity::class.java) { putExtra("id", id) })
        }
        binding.btnMeeting.setOnClickListener {
            startActivity(intent(MeetingDetailActivity::class.java) {
                putExtras(MeetingDetailActivity.getParams(entity.startTime, entity.endTime, id, entity.status))
            })
        }
    }
}
