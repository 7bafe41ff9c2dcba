/*
 * Shows the chat screen for one specialist consultation, keyed by the routed id. obtainData asks
 * the presenter for details, and onSpecialistDetail then fills the patient card, title and end
 * button before building the group chat fragment and registering the IM message listener. Ending
 * runs as a chain: confirm dialog, summary screen, presenter.endSpecialistConsultation,
 * onEndSpecialistConsultation, then the end message, whose success callback returns RESULT_OK and
 * finishes. tuiGroupChat is only assigned in initGroupIM, so the message listener,
 * onActivityResult and endOrder all rely on the detail having arrived first.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.liteav.trtccalling.model.impl.SpecialistAddRoom
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.util.DoctorMessage
import com.draneria.base.utils.AnimationUtil
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.SpecialistChatContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySpecialistChatBinding
import com.draneria.cdmdx.doctor.home.entity.SpecialistDetailDto
import com.draneria.cdmdx.doctor.home.entity.SpecialistSummaryDto
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientInfoActivity
import com.draneria.cdmdx.doctor.home.presenter.SpecialistChatPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class SpecialistChatActivity :
    BaseMVPActivity<SpecialistChatPresenter, ActivitySpecialistChatBinding>(),
    SpecialistChatContract.View {
    /**
     * Filled by the ARouter injector from the "id" extra; a missing extra leaves it unchanged.
     */
    @JvmField
    @Autowired
    var id: String? = null
    private lateinit var tuiGroupChat: TUIGroupChatFragment

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        KeyboardUtils.fixAndroidBug5497(this)
        // The tag tracks the card state: "1" means expanded and "2" collapsed, and each tap flips
        // it and swaps the button text.
        binding.includeCardInfo.tvExpand.setTag(R.id.tag_view_content_id, "1")
        binding.includeCardInfo.tvExpand.setOnClickListener {
            val flag = binding.includeCardInfo.tvExpand.getTag(R.id.tag_view_content_id) as String
            if (flag == "1") {
                AnimationUtil.collapse(binding.includeCardInfo.llInfoView)
                binding.includeCardInfo.tvExpand.text = getString(R.string.home_an)
                binding.includeCardInfo.tvExpand.setTag(R.id.tag_view_content_id, "2")
            } else {
                AnimationUtil.expand(binding.includeCardInfo.llInfoView)
                binding.includeCardInfo.tvExpand.text = getString(R.string.home_pack_up)
                binding.includeCardInfo.tvExpand.setTag(R.id.tag_view_content_id, "1")
            }
        }
    }

    override fun obtainData() {
        // A null id is passed on as an empty string, both here and to addRoom.
        presenter.getSpecialistDetail(this, id ?: "")
        // The listener sits on a shared singleton, and each value it reports is forwarded to the
        // presenter together with this consultation's id.
        SpecialistAddRoom.getInstance().setOnCallingListener {
            presenter.addRoom(this, id ?: "", it)
        }
    }

    private fun getGroupInfo(groupId: String, doctorName: String): GroupInfo {
        val groupInfo = GroupInfo()
        groupInfo.type = 2
        groupInfo.id = groupId
        groupInfo.chatName = doctorName
        return groupInfo
    }

    private fun initGroupIM(entity: SpecialistDetailDto) {
        val groupInfo = getGroupInfo(entity.groupId, entity.name)
        val bundle = Bundle()
        // The fragment reads the group info from its arguments under the "chatInfo" key.
        bundle.putSerializable("chatInfo", groupInfo)
        tuiGroupChat = TUIGroupChatFragment()
        tuiGroupChat.arguments = bundle
        val groupChatPresenter = GroupChatPresenter()
        groupChatPresenter.initListener()
        tuiGroupChat.setSpecialistDoctorId(entity.toDoctorId)
        tuiGroupChat.setPresenter(groupChatPresenter)
        // A detail type of 1 maps to 2 and every other type to 3.
        tuiGroupChat.setType(if (entity.type == 1) 2 else 3)
        // Any status other than 1 hides the input layout from the start, so no text can be typed.
        if (entity.status != 1) {
            tuiGroupChat.hideInputLayout()
        }
        // commitAllowingStateLoss lets the replace go through even after the activity state is
        // saved; the fragment is then lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, tuiGroupChat).commitAllowingStateLoss()
        tuiGroupChat.setOnCommonLangListener {
            // Request code 16 equals REQUEST_COMMON, so the picked phrase comes back through
            // onActivityResult and is sent as text.
            ARouter.getInstance().build("/mine/quickActivity").withInt("selectType", 2).navigation(this, 16)
        }

        //收到结束消息时隐藏输入框
        V2TIMManager.getMessageManager().addAdvancedMsgListener(imMessageListener)
    }

    /**
     * Only messages from others that carry a custom element are checked; their bytes are read as a
     * JSON string, and a businessID of "end_chat" disables input. A null message fails the isSelf
     * check and is skipped.
     */
    private val imMessageListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            super.onRecvNewMessage(msg)
            if (msg?.isSelf == false) {
                if (msg.customElem != null) {
                    val data = String(msg.customElem.data)
                    val parseObject = JSONObject.parseObject(data)
                    if (parseObject.getString("businessID") == "end_chat") {
                        tuiGroupChat.hideInputLayout()
                    }
                }
            }
        }
    }

    /**
     * Progress is ignored. A failure only shows a retry toast and keeps the screen open, while
     * success reports RESULT_OK to the caller and closes it.
     */
    private val endOrderCallback = object : V2TIMSendCallback<V2TIMMessage> {
        override fun onProgress(progress: Int) {
        }

        override fun onError(code: Int, desc: String?) {
            "结束失败，请重试".show()
        }

        override fun onSuccess(message: V2TIMMessage?) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * 发送专科结束的消息
     */
    private fun endOrder() {
        tuiGroupChat.sendEndSpecialistOrder(endOrderCallback)
    }

    override fun onDestroy() {
        // Removes the listener added in initGroupIM, so the SDK stops calling into a destroyed
        // activity.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(imMessageListener)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, a cancelled result or null data send nothing; a missing "content"
        // extra sends an empty string.
        if (requestCode == REQUEST_COMMON && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val content = data.getStringExtra("content") ?: ""
                tuiGroupChat.sendTextMsg(content)
            }
        }
    }

    override fun onSpecialistDetail(entity: SpecialistDetailDto) {
        // Stores the expert id on the shared DoctorMessage instance before the chat is built.
        DoctorMessage.getInstance().setExpertId(entity.id)
        // The patient card shows only when isSee is 1.
        if (entity.isSee == 1) {
            binding.includeCardInfo.root.visibility = View.VISIBLE
        } else {
            binding.includeCardInfo.root.visibility = View.GONE
        }
        binding.includeCardInfo.tvInfo.text =
            entity.patientName + " " + entity.sex.sex() + " " + entity.birthday.age()
        binding.includeCardInfo.tvDescribe.text = entity.conditions

        setTitleName(entity.toDoctorName + "医生")

        //专科没结束
        if (entity.type == 1 && entity.status == 1) {
            // The end button is set up only when both type and status are 1; otherwise tvBarRight
            // is left unchanged.
            tvBarRight.visibility = View.VISIBLE
            tvBarRight.setTextColor(Color.WHITE)
            tvBarRight.setBackgroundResource(R.drawable.home_chat_end_btn)
            tvBarRight.text = getString(R.string.home_specialist_chat_end)
            tvBarRight.setOnClickListener {
                MaterialDialog(activity)
                    .title(text = "结束问诊")
                    .message(text = "你确定要结束问诊吗？")
                    .positiveButton(text = "确认") {
                        launcherChatSummary.launch(intent(SpecialistSummaryActivity::class.java))
                    }
                    .negativeButton(text = "取消") {
                        it.dismiss()
                    }
                    .show()
            }
        }
        binding.includeCardInfo.tvDetail.setOnClickListener {
            // The details screen gets the consultation's conId as "orderId" and is flagged as a
            // specialist view.
            startActivity(intent(HomePatientInfoActivity::class.java) {
                putExtra("orderId", entity.conId)
                putExtra("title", getString(R.string.home_patient_doctor_info))
                putExtra("isSpecialist", true)
            })
        }
        initGroupIM(entity)
    }

    override fun onEndSpecialistConsultation() {
        // Called back by the presenter after endSpecialistConsultation; the actual close happens
        // in endOrderCallback.
        endOrder()
    }

    //填写小结后结束问诊
    internal val launcherChatSummary =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A missing or wrongly typed "data" extra ends the handler without contacting the
                // presenter.
                val dto = it.data?.getSerializableExtra("data") as? SpecialistSummaryDto
                    ?: return@registerForActivityResult
                // The summary is tied to this consultation by overwriting its id with the routed
                // one.
                dto.id = id ?: ""
                presenter.endSpecialistConsultation(this, dto)
            }
        }

    companion object {
        /**
         * Builds the launch extras under the same "id" key that the injector reads.
         */
        fun param(id: String) = Bundle().apply {
            putString("id", id)
        }

        private const val REQUEST_COMMON = 16
    }
}
