/*
 * Shows a message hub with three unread badges (system, service and follow-up), recent order
 * messages and the doctor's IM conversations. Every resume and every pull-to-refresh runs
 * loadData. loadData asks the presenter for unread counts and the order list, and asks the Tencent
 * IM conversation manager for conversations. Results come back through unRead, list and the
 * anonymous conversation callback. Tapping an order reports its status and opens the consultation
 * route. Tapping a chat looks up the order named in the last message's custom data, and
 * chatSuccess opens the chat route with it.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.contract.MessageManagerContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityMessageManagerBinding
import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.cdmdx.doctor.mine.entity.UnreadEntity
import com.draneria.cdmdx.doctor.mine.presenter.MessageManagerPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.AdapterMessageOrder
import com.draneria.cdmdx.doctor.patient_export.entity.PatientDiagnosisEntity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 消息中心: system / service / follow-up tiles, the latest order messages and the chats with patients.
 */
class MessageManagerActivity : BaseMVPActivity<MessageManagerPresenter, ActivityMessageManagerBinding>(),
    MessageManagerContract.View {

    /**
     * Order-message rows. Created on first use when initView attaches it to rvOrder.
     */
    private val orderAdapter by lazy { AdapterMessageOrder() }

    private val chatAdapter by lazy { MessagePatientAdapter() }

    /**
     * One listener is shared by the three tiles and the "more" link, matching the clicked view
     * against the bindings. The numbers 1, 2 and 10 are the module types handed to openList.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.clSystem -> openList(1)
            binding.clService -> openList(2)
            binding.clVisit -> openList(10)
            binding.tvOrderMore -> startActivity(MessageOrderActivity::class.java)
        }
    }

    /**
     * Starts MessageActivity with the extras MessageActivity.params builds for the module type,
     * e.g. 10 for the follow-up tile.
     */
    private fun openList(moduleType: Int) = startActivity(intent(MessageActivity::class.java) {
        putExtras(MessageActivity.params(moduleType))
    })

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("消息中心")
        listOf(binding.clSystem, binding.clService, binding.clVisit, binding.tvOrderMore)
            .forEach { it.setOnClickListener(onClickListener) }
        binding.rvOrder.adapter = orderAdapter
        // The status call gets the order id, or an empty string when it is null. Navigation
        // follows at once and does not wait for statusSuccess, which does nothing.
        orderAdapter.setOnItemClickListener { _, _, position ->
            presenter.status(orderAdapter.getItem(position).id ?: "")
            ARouter.getInstance().build("/home/consultationActivity").navigation()
        }
        binding.rvChat.adapter = chatAdapter
        chatAdapter.setOnItemClickListener { _, _, position ->
            val custom = chatAdapter.getItem(position).lastMessage?.cloudCustomData
            // runCatching turns any failure of parsing the custom data, or a missing object, into
            // a null orderId so the toast branch below handles it.
            val orderId = runCatching { JSONObject.parseObject(custom).getString("orderId") }.getOrNull()
            // A null or empty orderId only shows a toast. Otherwise the order is requested from
            // the presenter, passing this activity.
            if (orderId.isNullOrEmpty()) show("该会话没有问诊订单") else presenter.getOrderInfo(orderId, this)
        }
        // Pull-to-refresh reruns the same loading as onResume.
        binding.rootRefresh.setOnRefreshListener { loadData() }
    }

    /**
     * Left empty because onResume does all loading.
     */
    override fun obtainData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes badges and lists after the user comes back from a
        // message list or a chat.
        loadData()
    }

    private fun loadData() {
        presenter.unRead()
        presenter.orderList(this)
        // Asks for conversations starting at index 0, at most 100 of them. Any beyond that page
        // are not shown.
        V2TIMManager.getConversationManager().getConversationList(0, 100,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult) {
                    // Conversations without a last message are dropped, e.g. 3 conversations of
                    // which 1 has none leave 2 rows. The chat section is hidden when none remain.
                    val list = result.conversationList.filter { it.lastMessage != null }
                    binding.llChat.isVisible = list.isNotEmpty()
                    chatAdapter.setList(list)
                    // In this class only the conversation callback finishes the refresh indicator.
                    // On error, finishRefresh(false) ends it as failed and keeps the previous chat
                    // list.
                    binding.rootRefresh.finishRefresh()
                }

                override fun onError(code: Int, desc: String?) {
                    binding.rootRefresh.finishRefresh(false)
                }
            })
    }

    /**
     * The order section is hidden when the presenter returns an empty list.
     */
    override fun list(list: MutableList<MessageEntity>) {
        binding.llOrder.isVisible = list.isNotEmpty()
        orderAdapter.setList(list)
    }

    override fun statusSuccess() {
    }

    override fun chatSuccess(entity: PatientDiagnosisEntity) {
        // The patient's IM id is taken from the order's userId, alongside order id, status,
        // consult type and end time.
        ARouter.getInstance().build("/home/chatActivity")
            .withString("orderId", entity.id)
            .withString("imId", entity.userId)
            .withInt("status", entity.status)
            .withInt("consultType", entity.consultType)
            .withString("endTime", entity.endTime)
            .navigation()
    }

    override fun unRead(entity: UnreadEntity) {
        count(binding.tvSystemNumber, entity.systemCount)
        count(binding.tvServiceNumber, entity.serviceCount)
        count(binding.tvVisitNumber, entity.visitCount)
    }

    /**
     * A count of zero or less hides the badge. Above 99 it reads "99+", so 150 shows "99+" and 7
     * shows "7".
     */
    private fun count(view: TextView, count: Int) {
        view.isVisible = count > 0
        view.text = if (count > 99) "99+" else "$count"
    }
}
