/*
 * Creates, edits or shows a reusable follow-up plan as a view of AddVisitPresenter, handling task
 * groups the same way as the order screen. initView sets editability once from type and queryType
 * and wires the handlers. obtainData loads visit types, task types and the plan, which
 * detailSuccess stores in plan and shows. Tasks come back through two launchers and addTask puts
 * them into the group tapped last. Saving copies name, type and groups into plan before
 * presenter.save, and success closes with RESULT_OK.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.draneria.base.entity.NetDictionaryEntity
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.AddVisitContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityAddVisitLibraryBinding
import com.draneria.cdmdx.doctor.home.entity.DocConsultationInfoVo
import com.draneria.cdmdx.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.cdmdx.doctor.home.entity.VisitOrderDetailEntity
import com.draneria.cdmdx.doctor.home.presenter.AddVisitPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.VisitTaskAdapter
import com.draneria.cdmdx.doctor.home.view.dialog.visitTaskTimeDialog
import com.draneria.cdmdx.doctor.home.view.dialog.visitTypeDialog
import com.draneria.cdmdx.doctor.home_export.entity.VisitChatEntity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * A reusable follow-up plan: type 0 new, 1 one of mine to edit, 2 only to view. A plan of the system's
 * library (queryType 1) is saved as a new plan of mine.
 */
class AddVisitLibraryActivity : BaseMVPActivity<AddVisitPresenter, ActivityAddVisitLibraryBinding>(), AddVisitContract.View {
    /**
     * Defaults to 0 (new) when the intent has no type.
     */
    private var type = 0
    private var queryType = 0
    /**
     * Replaced by detailSuccess, so a save keeps the loaded plan's other fields, such as its id.
     */
    private var plan = DocFollowupPlanInfoVo()
    private var typeList: List<NetDictionaryEntity> = listOf()
    private var taskTypes: List<String> = listOf()
    private var taskGroupIndex = 0
    /**
     * One-based position picked in the task-type dialog; 4 opens the library instead of text
     * input.
     */
    private var taskType = 1
    private val taskAdapter by lazy { VisitTaskAdapter() }

    private val inputLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data ?: return@registerForActivityResult
        if (it.resultCode == Activity.RESULT_OK) addTask(DocFollowupPlanInfoVo.TaskGroup.Task(taskType,
            data.getStringExtra("title"), data.getStringExtra("content")))
    }

    private val diagnoseLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val entity = it.data?.getSerializableExtra("data") as? IdAndTitleEntity ?: return@registerForActivityResult
        addTask(DocFollowupPlanInfoVo.TaskGroup.Task(4, entity.title, entity.title, entity.id))
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("随访计划")
        type = intent.getIntExtra("type", 0)
        queryType = intent.getIntExtra("queryType", 0)
        // A library plan can't be edited even as type 1; for example, type 1 with queryType 1
        // leaves the form locked but still shows the save button.
        val editable = type != 2 && queryType == 0
        binding.etName.isEnabled = editable
        binding.llVisitType.isEnabled = editable
        // Always hidden here; picking a whole plan from the library is only offered on the order
        // screen.
        binding.ivNameNext.visibility = View.GONE
        binding.tvAddTask.visibility = if (editable) View.VISIBLE else View.GONE
        // Save depends on type alone, so a library plan opened with type 0 or 1 can still be
        // saved.
        binding.tvSave.visibility = if (type != 2) View.VISIBLE else View.GONE
        if (queryType == 1) binding.tvSave.text = "保存到我的随访库"
        taskAdapter.isEdit = editable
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
        binding.llVisitType.setOnClickListener { presenter.showVisitTypePicker(binding.tvVisitType.text.toString()) }
        binding.tvAddTask.setOnClickListener {
            // Task groups carry a visit type, so adding is refused until one is chosen.
            if (binding.tvVisitType.text.isNullOrEmpty()) return@setOnClickListener "请选择随访类型".show()
            visitTaskTimeDialog { first, second ->
                presenter.addVisitTaskList(binding.tvVisitType.text.toString(), taskAdapter.data, first, second)
            }.show()
        }
        binding.tvSave.setOnClickListener {
            // Writes the form into the same plan object that detailSuccess stored and passes it to
            // the presenter.
            presenter.save(plan.apply {
                title = binding.etName.text.toString()
                followupTypeName = binding.tvVisitType.text.toString()
                taskGroups = taskAdapter.data
            }, this)
        }
    }

    override fun obtainData() {
        presenter.getFollowUpType(this)
        presenter.getVisitTaskTypeData(this)
        // The detail request runs for every type, with queryType and whether it equals 1; the id
        // extra is passed as it is, possibly null when params got none.
        presenter.detail(queryType, queryType == 1, intent.getStringExtra("id"), this)
    }

    private fun addTask(task: DocFollowupPlanInfoVo.TaskGroup.Task) {
        // If no group has that index, or its task list is null, nothing is added, but the row is
        // still refreshed.
        taskAdapter.data.getOrNull(taskGroupIndex)?.tasks?.add(task)
        taskAdapter.notifyItemChanged(taskGroupIndex)
    }

    override fun detailSuccess(entity: DocFollowupPlanInfoVo) {
        plan = entity
        binding.etName.setText(entity.title)
        binding.tvVisitType.text = entity.followupTypeName
        taskAdapter.setList(entity.taskGroups)
    }

    override fun followupStatus(list: MutableList<NetDictionaryEntity>) {
        typeList = list
    }

    override fun showVisitTypePicker(position: Int) {
        if (typeList.isEmpty()) return
        // A negative position becomes 0, so the dialog starts at the first type.
        visitTypeDialog(typeList.map { it.name ?: "" }, "选择随访类型", maxOf(position, 0)) {
            binding.tvVisitType.text = typeList[it].name
            // The new type name is copied into every task group, so the groups match the type
            // shown.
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
        "保存成功".show()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun diagnoseSuccess(conType: Int, entity: DocConsultationInfoVo) {}

    override fun visitChatSuccess(entity: VisitChatEntity) {}

    /**
     * The contract also covers order screens; these callbacks have nothing to do on the plan
     * screen.
     */
    override fun visitOrderSuccess(entity: VisitOrderDetailEntity) {}

    companion object {
        /** type 0 new, 1 edit, 2 view; from = queryType (0 mine, 1 the system's library) */
        fun params(type: Int, from: Int = 0, planNameId: String? = null) = Bundle().apply {
            putInt("type", type)
            putInt("queryType", from)
            putString("id", planNameId)
        }
    }
}
