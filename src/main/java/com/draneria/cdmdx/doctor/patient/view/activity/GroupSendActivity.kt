/*
 * Screen for writing a group message to chosen patients, or for showing a past message read-only
 * when a msgId is routed in. initView injects msgId first, and initTypeLayout then branches on it.
 * The compose branch sets up a 600-character counter, a recipient picker whose result refills
 * sendType, groupId and idList, and a send button. The detail branch hides those controls and
 * shows a list instead. loadData asks the presenter for either the message detail or today's send
 * count. The presenter answers through countSuccess, historyDetailSuccess or success, and success
 * closes the screen with RESULT_OK.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.EditLengthWatcher
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.contract.GroupSendContract
import com.draneria.cdmdx.doctor.patient.databinding.ActivityGroupSendBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupHistoryEntity
import com.draneria.cdmdx.doctor.patient.presenter.GroupSendPresenter
import com.draneria.cdmdx.doctor.patient.view.adapter.GroupSendAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class GroupSendActivity : BaseMVPActivity<GroupSendPresenter, ActivityGroupSendBinding>(), GroupSendContract.View {
    @Autowired
    @JvmField
    var msgId = ""

    /**
     * Daily limit on group sends. The number left is sendCount - count, so count 7 leaves 3 and
     * count 10 blocks sending.
     */
    private val sendCount = 10
    private var count = 0
    /**
     * Recipient selection state, filled from the picker's result and passed back to the picker on
     * each launch.
     */
    var sendType = 1
    var groupId = ""
    val idList = arrayListOf<String>()
    private val adapter by lazy {
        GroupSendAdapter()
    }

    private val personLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // If the result intent or this extra is missing, the type falls back to 1.
                sendType = (result.data?.getIntExtra("PARAM_SEND_TYPE", 1)) ?: 1
                // Without an id list the callback returns here, so groupId and idList keep their
                // earlier values even though sendType was already updated.
                val data = result.data?.getStringArrayListExtra("PARAM_ID_LIST") ?: return@registerForActivityResult
                groupId = (result.data?.getStringExtra("PARAM_GROUP_ID")) ?: ""
                idList.run {
                    clear()
                    addAll(data)
                }
                binding.tvSelectedNum.text = String.format(getString(R.string.patient_select_num), data.size)
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run before initTypeLayout, because msgId decides which branch gets built.
        ARouter.getInstance().inject(this)
        initTypeLayout()
    }

    private fun initTypeLayout() {
        if (msgId.isEmpty()) {
            setTitleName(getString(R.string.patient_group_send))
            tvBarRight.text = getString(R.string.patient_group_send_history)
            tvBarRight.visibility = View.VISIBLE
            binding.editContent.addTextChangedListener(
                EditLengthWatcher(
                    600,
                    binding.editContent,
                    object : EditLengthWatcher.TextChangeListener {
                        override fun onTextChangeListener(current: Int, maxLength: Int) {
                            binding.tvContentNum.text = "$current/$maxLength"
                        }
                    }
                )
            )
            binding.clickSelected.setOnClickListener {
                personLaunch.launch(intent(GroupSelectActivity::class.java) {
                    this.putExtra("title", getString(R.string.patient_patient_select))
                    this.putExtra("sendType", sendType)
                    this.putExtra("groupId", groupId)
                    this.putStringArrayListExtra("selectList", idList)
                })
            }
            tvBarRight.setOnClickListener {
                startActivity(intent(GroupHistoryActivity::class.java))
            }
            binding.tvConfirmSend.setOnClickListener {
                sendGroupMsg()
            }
        } else {
            setTitleName(getString(R.string.patient_group_send_detail))
            binding.tvConfirmSend.visibility = View.GONE
            binding.tvReceiveInfo.visibility = View.GONE
            binding.ivSelect.visibility = View.GONE
            binding.tvGroupTime.visibility = View.VISIBLE
            binding.rvInfo.visibility = View.VISIBLE
            // Clearing both focus flags keeps the content field from being edited in detail mode.
            binding.editContent.isFocusable = false
            binding.editContent.isFocusableInTouchMode = false
            initAdapter()
        }
        loadData()
    }

    private fun initAdapter() {
        binding.rvInfo.adapter = adapter
    }

    private fun loadData() {
        if (msgId.isNotEmpty()) {
            presenter.historyDetail(msgId)
        } else {
            presenter.sendCount(this)
        }
    }

    private fun sendGroupMsg() {
        // The checks run in order (quota, empty content, no recipients), and the first one that
        // fails shows a toast and stops.
        if (sendCount - count <= 0) {
            show("今日群发已上限，请明日再来。")
            return
        }
        if (binding.editContent.text.isNullOrEmpty()) {
            show("请输入群发内容")
            return
        }
        if (idList.size <= 0) {
            show("请选择接收人")
            return
        }
        presenter.sendGroupMsg(
            binding.editContent.text.toString(),
            sendType,
            if (idList.size > 0) idList.joinToString(",") else null
        )
    }

    override fun obtainData() {

    }

    override fun countSuccess(count: Int) {
        this.count = count
        // Fills the patient_send_count format with the limit and the sends left, for example 10
        // and 4 when count is 6.
        binding.tvReceiveInfo.text = String.format(getString(R.string.patient_send_count), sendCount, sendCount - count)
    }

    override fun success() {
        setResult(RESULT_OK)
        finish()
    }

    override fun historyDetailSuccess(entity: GroupHistoryEntity) {
        binding.editContent.setText(entity.content)
        binding.tvGroupTime.text = entity.createTime
        // patientNames is a comma-separated string, and a null value gives the adapter a null
        // list.
        adapter.setList(entity.patientNames?.split(","))
    }
}
