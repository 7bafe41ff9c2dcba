/*
 * Lets the user view, create, edit or preview a follow-up questionnaire, which has a title, a
 * description and an ordered list of question subjects. At the start of initView the fields are
 * filled from the intent extras. initView then picks the screen title, hides the editing controls
 * in read-only modes and wires the buttons. obtainData asks the presenter for the details, which
 * come back through detailSuccess. Questions are added or edited in two child screens, and their
 * results return through the two launchers; changePosition tells each launcher whether to replace
 * a row or append a new one. saveEntity copies the form into entity before a preview, a local
 * return or a presenter save.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.AddVisitDiagnoseContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityAddVisitDiagnoseBinding
import com.draneria.cdmdx.doctor.home.entity.DocConsultationInfoVo
import com.draneria.cdmdx.doctor.home.presenter.AddVisitDiagnosePresenter
import com.draneria.cdmdx.doctor.home.view.adapter.AddVisitDiagnoseAdapter
import com.draneria.mvp.BaseMVPActivity
import java.util.Collections

class AddVisitDiagnoseActivity : BaseMVPActivity<AddVisitDiagnosePresenter, ActivityAddVisitDiagnoseBinding>(),
    AddVisitDiagnoseContract.View {
    // 0  随访问卷详情浏览  1  新建随访问卷  2  编辑随访问卷  3 随访问卷预览
    @JvmField
    var type = 0

    /**
     * When 0, the delete button is hidden, the save label changes unless isLocal is set,
     * saveEntity forces entity.id to "0", and mode 2 shows a different title.
     */
    @JvmField
    var queryType = 0

    @JvmField
    var id: String? = null

    @JvmField
    var entity: DocConsultationInfoVo? = null

    /**
     * When true, save hands entity back to the caller as the "data" result instead of saving it
     * through the presenter.
     */
    @JvmField
    var isLocal: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first: every branch below reads type, queryType, id, entity or isLocal, and
        // this call fills them from the extras.
        ARouter.getInstance().inject(this)
        val titleName = when (type) {
            0 -> {
                "随访问卷详情"
            }
            1 -> {
                "新建随访问卷"
            }
            2 -> {
                if (queryType == 0) "系统随访问卷" else "编辑随访问卷"
            }
            3 -> {
                "随访问卷预览"
            }
            else -> ""
        }
        setTitleName(titleName)
        // Modes 0 and 3 are read-only. The add and save bars are hidden, the text fields are
        // disabled, and the list is filled at once from any entity passed in the extras.
        if (type == 0 || type == 3) {
            binding.flChoice.visibility = View.GONE
            binding.flPreviewAndSave.visibility = View.GONE
            binding.etName.isEnabled = false
            binding.etContent.isEnabled = false
            adapter.isEdit = false
            initViewData()
        }
        binding.tvSave.text = if (queryType == 0 && !isLocal) "保存到我的随访问卷" else "保存"
        // Delete appears only for an existing record, meaning a non-blank id, and only when
        // queryType is not 0.
        binding.tvDelete.isVisible = if (id.isNullOrBlank() || queryType == 0) false else true
        // Copies the current form into entity, then opens another instance of this screen in mode
        // 3 with that entity and no id.
        binding.tvPreview.setOnClickListener {
            saveEntity()
            val intent = Intent(this, AddVisitDiagnoseActivity::class.java)
            intent.putExtras(params(3, queryType, entity = entity))
            startActivity(intent)
        }
        binding.tvDelete.setOnClickListener {
            MaterialDialog(this).show {
                title(text = "提示")
                message(text = "确定删除该问卷吗？")
                positiveButton(text = "确定") {
                    // On success the presenter calls success(), which closes this screen with
                    // RESULT_OK.
                    presenter.delete(id, this@AddVisitDiagnoseActivity)
                }
                negativeButton(text = "取消")
            }
        }
        binding.tvSave.setOnClickListener {
            saveEntity()
            // A local questionnaire goes back to the caller as a Serializable extra, with no
            // network save.
            if (isLocal) {
                val data = Intent().apply { putExtra("data", entity) }
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                presenter.editOrAdd(entity, this)
            }
        }
        binding.tvSingle.setOnClickListener {
            // Resetting to -1 makes the result handler append a new question instead of
            // overwriting the row that was edited last.
            changePosition = -1
            val intent = Intent(this, AddVisitDiagnoseChoiceActivity::class.java)
            intent.putExtras(AddVisitDiagnoseChoiceActivity.params(DocConsultationInfoVo.Subject(type = 1)))
            launches.launch(intent)
        }
        binding.tvMultiple.setOnClickListener {
            changePosition = -1
            val intent = Intent(this, AddVisitDiagnoseChoiceActivity::class.java)
            intent.putExtras(AddVisitDiagnoseChoiceActivity.params(DocConsultationInfoVo.Subject(type = 2)))
            launches.launch(intent)
        }
        binding.tvAnswer.setOnClickListener {
            changePosition = -1
            val intent = Intent(this, AddVisitInputActivity::class.java)
            intent.putExtras(AddVisitInputActivity.params(6))
            answerLauncher.launch(intent)
        }
        initAdapter()
    }

    override fun obtainData() {
        presenter.getDetail(queryType, id, entity, this)
    }

    private fun initViewData() {
        binding.etName.setText(entity?.title)
        binding.etContent.setText(entity?.description)
        adapter.setList(entity?.subjects)
    }

    /**
     * Reads a choice Subject from "data". If changePosition is set, that Subject replaces the row
     * in place; otherwise it is appended. A cancelled result or a missing Subject changes nothing.
     */
    private val launches =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val data = activityResult.data
                val subject = data?.getSerializableExtra("data") as? DocConsultationInfoVo.Subject
                subject?.let {
                    if (changePosition != -1) {
                        // changePosition must still be a valid index here.
                        adapter.data[changePosition] = it
                        adapter.notifyItemChanged(changePosition)
                    } else {
                        adapter.addData(it)
                        notifyAdapter()
                    }
                }
            }
        }

    /**
     * Reads the question text from "title"; a missing extra becomes an empty question. Editing
     * changes only the question of the existing Subject, while adding creates a new type 3
     * Subject.
     */
    private val answerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val data = activityResult.data
                val str = data?.getStringExtra("title") ?: ""
                if (changePosition != -1) {
                    val subject = adapter.data[changePosition]
                    subject.question = str
                    adapter.notifyItemChanged(changePosition)
                } else {
                    adapter.addData(DocConsultationInfoVo.Subject(question = str, type = 3))
                    notifyAdapter()
                }
            }
        }

    // 问卷题目列表的adapter
    private val adapter: AddVisitDiagnoseAdapter by lazy {
        AddVisitDiagnoseAdapter()
    }

    private var changePosition = -1

    /**
     * Rebinds the row before the newly appended last row. For example, with 4 items it refreshes
     * index 2; with a single item nothing is notified.
     */
    private fun notifyAdapter() {
        if ((adapter.data.size - 2) >= 0) adapter.notifyItemChanged(adapter.data.size - 2)
    }

    private fun initAdapter() {
        // Child clicks reach the listener below only for the view ids registered here.
        adapter.addChildClickViewIds(R.id.itemIvUp, R.id.itemIvDown, R.id.itemIvEdit, R.id.itemIvDelete)
        binding.rv.adapter = adapter
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            when (view.id) {
                R.id.itemIvUp -> {
                    // Up on the first row does nothing. Otherwise the data is swapped first, then
                    // the move and both affected rows are notified so that each row rebinds.
                    if (position > 0) {
                        Collections.swap(baseQuickAdapter.data, position, position - 1)
                        baseQuickAdapter.notifyItemMoved(position, position - 1)
                        baseQuickAdapter.notifyItemChanged(position)
                        baseQuickAdapter.notifyItemChanged(position - 1)
                    }
                }
                R.id.itemIvDown -> {
                    // Down on the last row does nothing. For example, with 3 rows, position 2 is
                    // ignored.
                    if (position < baseQuickAdapter.data.size - 1) {
                        Collections.swap(baseQuickAdapter.data, position, position + 1)
                        baseQuickAdapter.notifyItemMoved(position, position + 1)
                        baseQuickAdapter.notifyItemChanged(position)
                        baseQuickAdapter.notifyItemChanged(position + 1)
                    }
                }
                R.id.itemIvEdit -> {
                    // Remembering the row makes whichever launcher returns replace this row
                    // instead of appending.
                    changePosition = position
                    val subject = baseQuickAdapter.getItem(position) as DocConsultationInfoVo.Subject
                    // Types 1 and 2 open the choice editor and type 3 opens the text input. Any
                    // other type only sets changePosition.
                    when (subject.type) {
                        1, 2 -> {
                            val intent = Intent(this, AddVisitDiagnoseChoiceActivity::class.java)
                            intent.putExtras(AddVisitDiagnoseChoiceActivity.params(subject))
                            launches.launch(intent)
                        }
                        3 -> {
                            val intent = Intent(this, AddVisitInputActivity::class.java)
                            intent.putExtras(AddVisitInputActivity.params(6, subject.question))
                            answerLauncher.launch(intent)
                        }
                    }
                }
                R.id.itemIvDelete -> {
                    // After the removal, the new last row is rebound. When the list becomes empty,
                    // the index passed is -1.
                    baseQuickAdapter.removeAt(position)
                    baseQuickAdapter.notifyItemChanged(baseQuickAdapter.data.size - 1)
                }
            }
        }
    }

    /**
     * Shared by both save and delete, so the caller gets RESULT_OK either way.
     */
    override fun success() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun detailSuccess(entity: DocConsultationInfoVo) {
        this.entity = entity
        initViewData()
    }

    /**
     * Creates entity if needed. subjects is set to the adapter's own list object, so later list
     * edits also show up in entity.
     */
    private fun saveEntity() {
        if (entity == null) {
            entity = DocConsultationInfoVo()
        }
        if (queryType == 0) {
            entity?.id = "0"
        }
        entity?.title = binding.etName.text.toString()
        entity?.description = binding.etContent.text.toString()
        entity?.subjects = adapter.data
    }

    companion object {
        /**
         * The bundle keys must match the extra names that the injector reads into the fields.
         */
        fun params(
            type: Int,
            queryType: Int,
            id: String? = null,
            entity: DocConsultationInfoVo? = null,
            isLocal: Boolean = false
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("queryType", queryType)
            bundle.putString("id", id)
            bundle.putSerializable("entity", entity)
            bundle.putBoolean("isLocal", isLocal)
            return bundle
        }
    }

}
