/*
 * Creates, shows, changes, deletes or cancels a follow-up order for one or more patients, acting
 * as the view of AddVisitPresenter. initView reads type, status and id from the intent and wires
 * the click handlers. obtainData then loads visit types and task types, and for type 2 also the
 * order, which arrives in visitOrderSuccess and locks the form. Four result launchers bring data
 * back: chosen patients, a library plan whose detail refills the form, and single tasks that
 * addTask appends to the group tapped last. Saving gathers the form into order with collect and
 * hands it to the presenter with the patients, and success closes the screen with RESULT_OK.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.entity.NetDictionaryEntity
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.AddVisitContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityAddVisitBinding
import com.draneria.cdmdx.doctor.home.entity.DocConsultationInfoVo
import com.draneria.cdmdx.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.cdmdx.doctor.home.entity.VisitOrderDetailEntity
import com.draneria.cdmdx.doctor.home.presenter.AddVisitPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.VisitAddPatientAdapter
import com.draneria.cdmdx.doctor.home.view.adapter.VisitTaskAdapter
import com.draneria.cdmdx.doctor.home.view.dialog.visitStartTimeDialog
import com.draneria.cdmdx.doctor.home.view.dialog.visitTaskTimeDialog
import com.draneria.cdmdx.doctor.home.view.dialog.visitTypeDialog
import com.draneria.cdmdx.doctor.home_export.entity.VisitChatEntity
import com.draneria.cdmdx.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 随访计划: type 0 starts a plan for the patient passed in, 1 (default) for patients still to be chosen, 2 shows an
 * existing order (status 0 waiting: delete or change; 1 running: cancel; 2 ended: read only).
 */
class AddVisitActivity : BaseMVPActivity<AddVisitPresenter, ActivityAddVisitBinding>(), AddVisitContract.View {
    private var type = 0
    /**
     * -1 means no status came with the intent; visitOrderSuccess then takes it from the loaded
     * order.
     */
    private var status = -1
    private var orderId = ""
    /**
     * Set to true only by the change button and passed to saveOrder, so the presenter can tell an
     * edit of an existing order from a new one.
     */
    private var isChange = false
    /**
     * Keeps the loaded order so collect writes the form into the same object and fields the form
     * does not show, such as id, are sent back; a new order starts from an empty entity.
     */
    private var order = VisitOrderDetailEntity()
    private var typeList: List<NetDictionaryEntity> = listOf()
    private var taskTypes: List<String> = listOf()
    /**
     * Index of the task group whose add button was tapped; both task launchers append their result
     * to this group.
     */
    private var taskGroupIndex = 0
    /**
     * One-based position in taskTypes picked in the dialog; the value 4 means a library item
     * rather than typed text.
     */
    private var taskType = 1
    private val patientAdapter by lazy { VisitAddPatientAdapter() }
    private val taskAdapter by lazy { VisitTaskAdapter() }

    private val patientLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val list = it.data?.getParcelableArrayListExtra<PatientInfoEntity>("patient_info") ?: return@registerForActivityResult
        // Returned patients go after the ones already listed, and distinctBy keeps the first entry
        // for each id; for example, [A, B] plus a returned [B, C] gives [A, B, C] with the old B
        // kept.
        patientAdapter.setList((patientAdapter.data + list).distinctBy { patient -> patient.id })
    }

    private val planLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val entity = it.data?.getSerializableExtra("data") as? IdAndTitleEntity ?: return@registerForActivityResult
        // conType defaults to 0 when the result lacks it; the presenter answers in detailSuccess,
        // which replaces the name, visit type and task groups with the chosen plan's.
        presenter.detail(it.data?.getIntExtra("conType", 0) ?: 0, true, entity.id, this)
    }

    private val inputLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data ?: return@registerForActivityResult
        // A result without data is ignored, and only RESULT_OK adds a task, built with the
        // taskType chosen before launch and the returned title and content.
        if (it.resultCode == Activity.RESULT_OK) addTask(DocFollowupPlanInfoVo.TaskGroup.Task(taskType,
            data.getStringExtra("title"), data.getStringExtra("content")))
    }

    private val diagnoseLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val entity = it.data?.getSerializableExtra("data") as? IdAndTitleEntity ?: return@registerForActivityResult
        // A library item becomes a type 4 task whose title is used as both title and content and
        // whose id is kept.
        addTask(DocFollowupPlanInfoVo.TaskGroup.Task(4, entity.title, entity.title, entity.id))
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("随访计划")
        type = intent.getIntExtra("type", 1)
        status = intent.getIntExtra("status", -1)
        orderId = intent.getStringExtra("id") ?: ""
        // A patient passed in is shown as the only entry; for type 0 it also cannot be changed,
        // since the add button stays hidden.
        intent.getParcelableExtra<PatientInfoEntity>("patient")?.let { patientAdapter.setList(listOf(it)) }
        binding.rvPatient.adapter = patientAdapter
        binding.rvTask.adapter = taskAdapter
        taskAdapter.onChangeTime = { index ->
            visitTaskTimeDialog { first, second -> presenter.changeVisitTaskTime(taskAdapter.data, index, first, second) }.show()
        }
        taskAdapter.onAddTask = { index ->
            taskGroupIndex = index
            MaterialDialog(this).listItems(items = taskTypes) { _, position, _ ->
                taskType = position + 1
                if (taskType == 4) {
                    diagnoseLaunch.launch(intent(VisitLibraryActivity::class.java) { putExtras(VisitLibraryActivity.params(1, 1)) })
                } else {
                    inputLaunch.launch(intent(AddVisitInputActivity::class.java) { putExtras(AddVisitInputActivity.params(taskType)) })
                }
            }.show()
        }
        binding.ivNameNext.setOnClickListener {
            planLaunch.launch(intent(VisitLibraryActivity::class.java) { putExtras(VisitLibraryActivity.params(1, 0)) })
        }
        // The presenter answers with showVisitTypePicker and a position, which that method clamps
        // to at least 0.
        binding.llVisitType.setOnClickListener { presenter.showVisitTypePicker(binding.tvVisitType.text.toString()) }
        binding.llStartTime.setOnClickListener {
            visitStartTimeDialog(java.util.Calendar.getInstance(), null) {
                // The date is written as yyyy-MM-dd text, and collect later sends this text as
                // starttime.
                binding.tvStartTime.text = TimeUtils.date2String(it, "yyyy-MM-dd")
            }.show()
        }
        binding.ivAddPatient.setOnClickListener {
            val card = ARouter.getInstance().build("/patient/groupSelectActivity").withString("title", "选择随访患者")
            // completion resolves the route into its target class and extras, so the screen can be
            // started through patientLaunch and its result can come back here.
            LogisticsCenter.completion(card)
            patientLaunch.launch(intent(card.destination) { putExtras(card.extras) })
        }
        binding.tvAddTask.setOnClickListener {
            // Task groups carry a visit type, so adding is refused until one is chosen.
            if (binding.tvVisitType.text.isNullOrEmpty()) return@setOnClickListener "请选择随访类型".show()
            visitTaskTimeDialog { first, second ->
                presenter.addVisitTaskList(binding.tvVisitType.text.toString(), taskAdapter.data, first, second)
            }.show()
        }
        binding.tvSave.setOnClickListener { presenter.saveOrder(isChange, collect(), patientAdapter.data, this) }
        binding.tvDelete.setOnClickListener {
            // Status 0 deletes the order and any other status cancels it; the button row holding
            // this is only shown for status 0 or 1.
            if (status == 0) presenter.deleteOrder(orderId, this) else presenter.cancelOrder(orderId, this)
        }
        binding.tvChange.setOnClickListener {
            // The form is unlocked without reloading; a later save passes isChange as true.
            isChange = true
            setEditable(true)
        }
    }

    override fun obtainData() {
        presenter.getFollowUpType(this)
        presenter.getVisitTaskTypeData(this)
        // Type 2 starts locked even before the order arrives, and the other types start editable.
        setEditable(type != 2)
        if (type == 2) presenter.getOrderDetail(orderId, this)
    }

    private fun setEditable(editable: Boolean) {
        binding.etName.isEnabled = editable
        binding.llVisitType.isEnabled = editable
        binding.llStartTime.isEnabled = editable
        binding.ivNameNext.visibility = if (editable) View.VISIBLE else View.GONE
        // Type 0 always hides the add-patient button, since its patient came with the intent.
        binding.ivAddPatient.visibility = if (editable && type != 0) View.VISIBLE else View.GONE
        binding.tvAddTask.visibility = if (editable) View.VISIBLE else View.GONE
        binding.tvSave.visibility = if (editable) View.VISIBLE else View.GONE
        binding.llStatus.visibility = if (type == 2) View.VISIBLE else View.GONE
        // Delete, cancel and change show only for an existing order that is locked and waiting or
        // running.
        binding.llDetailBtn.visibility = if (type == 2 && !editable && (status == 0 || status == 1)) View.VISIBLE else View.GONE
        binding.tvChange.visibility = if (status == 0) View.VISIBLE else View.GONE
        binding.tvDelete.text = if (status == 0) "删除" else "取消随访"
        taskAdapter.isEdit = editable
        // A full refresh is needed so every task row redraws with the new isEdit flag.
        taskAdapter.notifyDataSetChanged()
    }

    /**
     * Writes the form into order and returns that same object, so the loaded id and other fields
     * go along with the save.
     */
    private fun collect() = order.apply {
        title = binding.etName.text.toString()
        followupTypeName = binding.tvVisitType.text.toString()
        starttime = binding.tvStartTime.text.toString()
        taskGroups = taskAdapter.data
    }

    private fun addTask(task: DocFollowupPlanInfoVo.TaskGroup.Task) {
        // If no group has that index, or its task list is null, nothing is added, but the row is
        // still refreshed.
        taskAdapter.data.getOrNull(taskGroupIndex)?.tasks?.add(task)
        taskAdapter.notifyItemChanged(taskGroupIndex)
    }

    override fun detailSuccess(entity: DocFollowupPlanInfoVo) {
        binding.etName.setText(entity.title)
        binding.tvVisitType.text = entity.followupTypeName
        taskAdapter.setList(entity.taskGroups)
    }

    override fun visitOrderSuccess(entity: VisitOrderDetailEntity) {
        order = entity
        // A response without an id keeps the id from the intent, so later delete, cancel or save
        // refer to the same order.
        if (entity.id.isNullOrEmpty()) order.id = orderId
        // A status passed with the intent wins, and only the -1 default is replaced by the order's
        // status.
        if (status == -1) status = entity.orderStatus
        binding.etName.setText(entity.title)
        binding.tvVisitType.text = entity.followupTypeName
        binding.tvStartTime.text = entity.starttime
        // Any status other than 0 or 1 is shown as ended.
        binding.tvStatus.text = when (entity.orderStatus) {
            0 -> "待接受"
            1 -> "进行中"
            else -> "已结束"
        }
        patientAdapter.setList(entity.patients)
        taskAdapter.setList(entity.taskGroups)
        setEditable(false)
    }

    override fun followupStatus(list: MutableList<NetDictionaryEntity>) {
        typeList = list
    }

    override fun showVisitTypePicker(position: Int) {
        if (typeList.isEmpty()) return
        // A negative position, such as -1 for a text not in the list, becomes 0, so the dialog
        // starts at the first type.
        visitTypeDialog(typeList.map { it.name ?: "" }, "选择随访类型", maxOf(position, 0)) {
            binding.tvVisitType.text = typeList[it].name
            // The new type name is copied into every existing task group, so the groups match the
            // type shown.
            taskAdapter.data.forEach { group -> group.followupTypeName = typeList[it].name ?: "" }
        }.show()
    }

    override fun changeVisitTaskList(list: List<DocFollowupPlanInfoVo.TaskGroup>) {
        taskAdapter.setList(list)
    }

    override fun successVisitTaskType(list: List<String>) {
        taskTypes = list
    }

    override fun success() {
        "操作成功".show()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun diagnoseSuccess(conType: Int, entity: DocConsultationInfoVo) {}

    override fun visitChatSuccess(entity: VisitChatEntity) {}

    companion object {
        fun params(type: Int, status: Int? = -1, id: String? = null) = Bundle().apply {
            putInt("type", type)
            // A null status is stored as -1, so the screen takes the status from the loaded order.
            putInt("status", status ?: -1)
            putString("id", id)
        }
    }
}
