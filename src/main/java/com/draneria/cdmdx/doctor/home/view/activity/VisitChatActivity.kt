/*
 * Shows a doctor–patient follow-up chat: obtainData asks the presenter for the interaction, and
 * visitInfoSuccess stores the result, sets the title, builds the chat fragment and starts the
 * countdown to the end time. The fragment's inquiry button opens VisitLibraryActivity for a
 * result; the chosen item goes to the presenter, whose sendSuccess callback posts it into the
 * chat. Ending goes through a confirm dialog, then presenter.endInteract, then success, which
 * sends an end message and finishes with RESULT_OK. The fragment field is only set inside
 * visitInfoSuccess, so the callbacks that use it must come after that.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.net.time.Interval
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.util.DoctorMessage
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.VisitChatContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityVisitChatBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.cdmdx.doctor.home.presenter.VisitChatPresenter
import com.draneria.cdmdx.doctor.home_export.entity.VisitChatEntity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import java.util.concurrent.TimeUnit

/**
 * description: 随访聊天
 */
class VisitChatActivity :
    BaseMVPActivity<VisitChatPresenter, ActivityVisitChatBinding>(),
    VisitChatContract.View {

    /**
     * Read by obtainData to load the interaction; params writes it under the key "id".
     */
    @JvmField
    var id: String? = null

    /**
     * Replaced by the loaded entity in visitInfoSuccess. Here status 0 means the chat is open
     * (input shown, countdown runs); any other value, null included, is treated as ended.
     */
    @JvmField
    var chatInfo: VisitChatEntity? = null

    /**
     * Assigned only in initChat, so sendSuccess, success and the countdown's finish step need
     * visitInfoSuccess to have run first.
     */
    private lateinit var tuiC2CChatFragment: TUIGroupChatFragment

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private val visitDiagnoseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // A missing or wrongly typed "data" extra ends the handler without sending
                // anything.
                val entity = it.data?.getSerializableExtra("data") as? IdAndTitleEntity
                    ?: return@registerForActivityResult
                // Falls back to 0 when there is no intent or no "conType" extra.
                val tplId = it.data?.getIntExtra("conType", 0) ?: 0
                presenter.sendVisitDiagnose(entity.id, tplId, chatInfo?.id, entity.title, this)
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        KeyboardUtils.fixAndroidBug5497(this)

        tvBarRight.visibility = View.VISIBLE
        tvBarRight.setTextColor(Color.WHITE)
        tvBarRight.setBackgroundResource(R.drawable.home_chat_end_btn)
        tvBarRight.text = getString(R.string.home_report)
        tvBarRight.setOnClickListener {
            startActivity(intent(ReportActivity::class.java))
        }
    }

    override fun obtainData() {
        presenter.getInteractDetail(id, chatInfo, this)
    }

    /**
     * Runs once per visitInfoSuccess and places a fresh fragment in empty_view, replacing any
     * earlier one.
     */
    private fun initChat() {
        val bundle = Bundle()
        bundle.putSerializable("chatInfo", getChatInfo())
        tuiC2CChatFragment = TUIGroupChatFragment()
        tuiC2CChatFragment.arguments = bundle

        // initListener is called before the presenter is handed to the fragment.
        val chatPresenter = GroupChatPresenter()
        chatPresenter.initListener()
        tuiC2CChatFragment.setPresenter(chatPresenter)

        tuiC2CChatFragment.setOnClickInquiry {
            visitDiagnoseLauncher.launch(intent(VisitLibraryActivity::class.java) {
                putExtras(VisitLibraryActivity.params(1, 1))
            })
        }

        // Hides input for ended interactions and also when chatInfo is null.
        if (chatInfo?.status != 0) {
            tuiC2CChatFragment.hideInputLayout()
        }

        tuiC2CChatFragment.setOnClickEndConsult {
            MaterialDialog(this).title(text = "提示").message(text = "是否结束咨询？")
                .positiveButton(text = "确定") {
                    presenter.endInteract(chatInfo?.id, this)
                }.negativeButton(text = "取消").show()
        }
        // commitAllowingStateLoss lets this commit go through even when the network callback
        // arrives after the activity state was saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.empty_view, tuiC2CChatFragment)
            .commitAllowingStateLoss()
    }

    /**
     * Builds the group descriptor that the fragment reads under "chatInfo", keyed by the loaded
     * groupId.
     */
    private fun getChatInfo(): GroupInfo {
        return GroupInfo().apply {
            type = 2
            id = chatInfo?.groupId
        }
    }

    override fun visitInfoSuccess(entity: VisitChatEntity) {
        // Stored first because initChat and endTime both read chatInfo.
        chatInfo = entity
        if (entity.status != 0) {
            binding.tvEndTime.text = ""
            binding.tvTopTitle.text = "医患互动已结束"
        }
        // Passes the interaction id to the shared DoctorMessage instance.
        DoctorMessage.getInstance().setInteracId(entity.id)
        setTitleName(entity.patientName)
        initChat()
        endTime()
    }

    /**
     * Presenter callback after sendVisitDiagnose succeeds; forwards the id and name into the chat.
     */
    override fun sendSuccess(id: String, name: String) {
        tuiC2CChatFragment.sendVisitDiagnose(id, name)
    }

    override fun success() {
        tuiC2CChatFragment.sendEndVisit(object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(message: V2TIMMessage?) {
                // Result and finish happen once the end message send completes, whether it
                // succeeds or fails; a failure is shown first.
                setResult(RESULT_OK)
                finish()
            }

            override fun onError(code: Int, desc: String?) {
                desc?.show()
                setResult(RESULT_OK)
                finish()
            }
            override fun onProgress(progress: Int) {}
        })
    }

    /**
     * For open interactions this ticks once a second, bound to the activity lifecycle. For
     * example, an end time 90 s away gives second = 90 ticks.
     */
    private fun endTime() {
        if (chatInfo?.status != 0) {
            return
        }
        // Parsed by TimeUtils.string2Millis with its default pattern.
        val endTime = chatInfo?.endTime
        //结束时间
        val endDate = TimeUtils.string2Millis(endTime)
        //当前时间
        val nowDate = TimeUtils.getNowMills()
        //相差多少秒
        val second = (endDate - nowDate) / 1000
        //开始递减
        Interval(0, 1000, TimeUnit.MILLISECONDS, second)
            .life(this)
            .subscribe {
                // The text is recomputed from the clock on each tick rather than from the tick
                // value.
                binding.tvEndTime.text = countDown(endDate - TimeUtils.getNowMills())
            }
            .finish {
                // Runs when the countdown completes; it switches the screen to the ended state.
                binding.tvEndTime.text = ""
                binding.tvTopTitle.text = "医患互动已结束"
                tuiC2CChatFragment.hideInputLayout()
            }
            .start()
    }

    /**
     * Days are folded into the hour field. For example, 90061000 ms (1 d 1 h 1 min 1 s) gives
     * "25:01:01".
     */
    private fun countDown(millisInFuture: Long): String {
        //相差多少天
        val day = millisInFuture / (24 * 60 * 60 * 1000)
        //剩余时间减去天数所剩余的毫秒值
        val s = millisInFuture - day * (24 * 60 * 60 * 1000)
        //相差多少小时
        val hour = s / (60 * 60 * 1000)
        //剩余时间减去小时所剩余的毫秒值
        val a = s - hour * (60 * 60 * 1000)
        //相差多少分钟
        val minutes = a / (60 * 1000)
        //剩余时间减去分钟所剩余的毫秒值
        val b = a - minutes * (60 * 1000)
        //剩余多少秒
        val seconds = b / 1000
        val buffer = StringBuffer()
        // Each field gets a leading zero below 10. For example, 3725000 ms gives hour 1, minutes
        // 2, seconds 5, which becomes "01:02:05".
        if (hour >= 0) {
            val totalHours = hour + day * 24
            buffer.append(if (totalHours < 10) "0$totalHours" else totalHours)
            buffer.append(":")
        }
        if (minutes >= 0) {
            buffer.append(if (minutes < 10) "0$minutes" else minutes)
            buffer.append(":")
        }
        if (seconds >= 0) {
            buffer.append(if (seconds < 10) "0$seconds" else seconds)
        }
        return buffer.toString()
    }

    companion object {
        /**
         * The bundle keys match the field names: "id" and "chatInfo".
         */
        fun params(id: String? = null, entity: VisitChatEntity? = null) = Bundle().apply {
            putString("id", id)
            putSerializable("chatInfo", entity)
        }
    }
}
