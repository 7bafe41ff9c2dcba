/*
 * Base screen of a consultation chat. Requests are left to subclasses through the abstract
 * methods, and their results come back through loadCardSuccess, checkSuccess and sendRecipe.
 * obtainData wires the buttons, hides the status-dependent bars and asks for the card.
 * loadCardSuccess fills the card and, the first time only, opens the conversation, whose fragment
 * and presenter initChat keeps. Setting typeChat switches the visible bars, and the return,
 * prescription and medical-record screens report back through their launchers. Nothing here sets
 * baseOrderId, baseImId, typeLayout or typeChat, so subclasses must.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.chat

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.databinding.ActivityChatViewBinding
import com.draneria.cdmdx.doctor.home.entity.ChatCardInfoEntity
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientCaseActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientRecipeActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.ReturnDiagnosisActivity
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistActivity
import com.draneria.base.entity.DictionaryEntity
import com.draneria.mvp.base.IBasePresenter

/**
 * The consultation chat: patient card, the order's actions (patient info, medical record, prescription,
 * video, expert consultation, end) and the IM conversation with the patient. Status (typeChat) 1 waits
 * for accept / return (the conversation shows once accepted), 2 is in progress, 3 is finished and read-only.
 */
abstract class ChatViewActivity<P : IBasePresenter> : BaseChatActivity<P, ActivityChatViewBinding>() {
    var baseOrderId: String = ""
    /**
     * The patient's IM id: the conversation is opened with it, and the video call dials it.
     */
    var baseImId: String = ""
    /**
     * Read once in obtainData, where 2 shows the video button, so it must be set before obtainData
     * runs.
     */
    var typeLayout: Int = 1
    /**
     * Shown as the card's time text each time the card loads.
     */
    var orderEndTime: String = ""
    var userId: String = ""
    var patientId: String = ""
    var oldTitle: String = ""
    /**
     * Lets subclasses set the bar title without reaching into the binding.
     */
    val tvBarTitle: TextView get() = binding.tvBarTitle
    /**
     * Set by loadCardSuccess. The prescription and medical-record buttons do nothing until it is
     * set.
     */
    private var cardEntity: ChatCardInfoEntity? = null
    private var chatFragment: TUIGroupChatFragment? = null
    /**
     * Kept for sendCard. Cards sent before initChat are dropped, because the call is skipped while
     * this is null.
     */
    private var chatPresenter: GroupChatPresenter? = null

    var typeChat: Int = 0
        set(value) {
            field = value
            // Status 1 shows the accept / return bar, and 2 shows the menu and the end button. At
            // 1 only, the chat area is invisible but keeps its space.
            binding.llWait.visibility = if (value == 1) View.VISIBLE else View.GONE
            binding.llMenu.visibility = if (value == 2) View.VISIBLE else View.GONE
            binding.tvBarEnd.visibility = if (value == 2) View.VISIBLE else View.GONE
            binding.flChat.visibility = if (value == 1) View.INVISIBLE else View.VISIBLE
            // The input bar is hidden only when the fragment already has its view, so setting 3
            // before the conversation opens leaves the input shown.
            if (value == 3) chatFragment?.takeIf { it.view != null }?.hideInputLayout()
        }

    abstract fun loadCardInfo()
    abstract fun checkConOrder(status: Int, reason: String?)
    abstract fun patientInf()
    abstract fun endOrder()
    abstract fun recipeInfo(id: String?)

    private val returnLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The entity is read before the result code is checked. The order is returned only for
        // RESULT_OK with an entity, and the entity's name becomes the reason.
        val entity = it.data?.getParcelableExtra<DictionaryEntity>("entity")
        if (it.resultCode == Activity.RESULT_OK && entity != null) checkConOrder(2, entity.name)
    }

    private val recipeLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The recipe id may be null if the recipe screen did not put it; it goes to recipeInfo as
        // is.
        if (it.resultCode == Activity.RESULT_OK) recipeInfo(it.data?.getStringExtra("recipeId"))
    }

    private val caseLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result without data is ignored, even when it is OK.
        val data = it.data ?: return@registerForActivityResult
        // zsValue goes out as chiefComplaint and editDiagnosis as diagnosis in the medical-record
        // card.
        if (it.resultCode == Activity.RESULT_OK) sendCard(mapOf("businessID" to "electronic_view",
            "id" to data.getStringExtra("id"), "chiefComplaint" to data.getStringExtra("zsValue"),
            "diagnosis" to data.getStringExtra("editDiagnosis")))
    }

    override fun titleLayoutView(): View? = null

    override fun obtainData() {
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        // This method never calls the typeChat setter, so these stay hidden until a subclass sets
        // a status.
        binding.llWait.visibility = View.GONE
        binding.llMenu.visibility = View.GONE
        binding.tvBarEnd.visibility = View.GONE
        binding.tvVideo.visibility = if (typeLayout == 2) View.VISIBLE else View.GONE
        binding.ivbBack.setOnClickListener { finish() }
        // An accept sends status 1 with no reason; a return first needs a reason from
        // ReturnDiagnosisActivity.
        binding.tvConfirm.setOnClickListener { checkConOrder(1, null) }
        binding.tvCancel.setOnClickListener { returnLaunch.launch(intent(ReturnDiagnosisActivity::class.java)) }
        binding.includeCardInfo.tvDetail.setOnClickListener { patientInf() }
        binding.tvPatientInfo.setOnClickListener { patientInf() }
        binding.tvRecipe.setOnClickListener {
            // Builds the recipe-screen extras from the card entity and the order, user and patient ids
            // held by the activity when this runs.
            cardEntity?.let { recipeLaunch.launch(intent(HomePatientRecipeActivity::class.java) { putExtras(HomePatientRecipeActivity.getParams(it, baseOrderId, userId, patientId)) }) }
        }
        binding.tvCase.setOnClickListener {
            // Builds the case-screen extras from the card entity and the order, user and patient ids
            // held by the activity when this runs.
            cardEntity?.let { caseLaunch.launch(intent(HomePatientCaseActivity::class.java) { putExtras(HomePatientCaseActivity.getParams(it, baseOrderId, userId, patientId)) }) }
        }
        binding.tvSpecialist.setOnClickListener {
            // The specialist screen receives only the order id, read from the activity when this runs.
            startActivity(intent(SpecialistActivity::class.java) { putExtras(SpecialistActivity.params(baseOrderId)) })
        }
        binding.tvVideo.setOnClickListener {
            // Starts a video call to baseImId through the TUICore "TUICallingService" service.
            TUICore.callService("TUICallingService", "call", mapOf("userIDs" to arrayOf(baseImId), "type" to "video"))
        }
        binding.tvBarEnd.setOnClickListener {
            MaterialDialog(this).title(text = "提示").message(text = "确定结束本次问诊吗？")
                .positiveButton(text = "结束问诊") { endOrder() }
                // This dialog callback only closes the dialog and has no other effect.
                .negativeButton(text = "取消") { it.dismiss() }
                .show()
        }
        // Asked for last, after the listeners exist; the subclass returns the result through
        // loadCardSuccess.
        loadCardInfo()
    }

    /** Fills the patient card and opens the conversation. */
    fun loadCardSuccess(entity: ChatCardInfoEntity) {
        cardEntity = entity
        // Sex 1 shows 男, and anything else, null included, shows 女. A missing birthday leaves the
        // age empty.
        binding.includeCardInfo.tvInfo.text =
            "${entity.patientName ?: ""}    ${if (entity.sex == 1) "男" else "女"}    ${entity.birthday?.age() ?: ""}"
        binding.includeCardInfo.tvDescribe.text = entity.conditions
        binding.includeCardInfo.tvTime.text = orderEndTime
        // Only the first card opens the conversation; later reloads only refresh the text.
        if (chatFragment == null) chat(baseImId, entity)
    }

    override fun initChat(chatInfo: ChatInfo, entity: ChatCardInfoEntity) {
        val fragment = TUIGroupChatFragment()
        fragment.arguments = Bundle().apply { putSerializable("chatInfo", chatInfo) }
        val groupChatPresenter = GroupChatPresenter()
        // initListener runs before the presenter is given to the fragment.
        groupChatPresenter.initListener()
        fragment.setPresenter(groupChatPresenter)
        chatPresenter = groupChatPresenter
        chatFragment = fragment
        // Committed at once, so the fragment exists on return. State loss is allowed, so a commit
        // after the state was saved does not throw.
        supportFragmentManager.beginTransaction().replace(binding.flChat.id, fragment).commitNowAllowingStateLoss()
    }

    /** After accept the chat goes on; after a return the screen closes. */
    fun checkSuccess(status: Int) {
        if (status == 1) {
            // An accept switches to in progress, which shows the menu, the end button and the
            // chat.
            typeChat = 2
        } else {
            // Any status other than 1 is treated as a return and closes the screen with RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun sendRecipe(recipeId: String, name: String, diagnosis: String) {
        sendCard(mapOf("businessID" to "recipe_view", "id" to recipeId, "name" to name, "diagnosis" to diagnosis))
    }

    /** Sends a card (custom message) to the patient. */
    private fun sendCard(card: Map<String, String?>) {
        // Gson turns the map into JSON, and Kotlin's default UTF-8 encoding turns that into the
        // custom message data. The message is sent without a callback.
        chatPresenter?.sendMessage(V2TIMManager.getMessageManager().createCustomMessage(Gson().toJson(card).toByteArray()), null)
    }
}
