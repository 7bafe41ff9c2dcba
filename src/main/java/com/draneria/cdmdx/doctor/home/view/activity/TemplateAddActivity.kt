/*
 * Drives a screen for adding, editing, viewing or reusing a prescription template. Western drugs
 * (templateType 0) use one list adapter and Chinese herbs use another. ARouter injects the fields
 * in initView, then obtainData sets the screen up by type, asks the presenter for the template
 * detail and requests the usage dictionary. Picker screens return drugs, edited doses and
 * diagnoses through activity-result launchers, which update the adapters and the diagnosis field.
 * Save reads that field's text and code tag, validates the form and calls the presenter's add or
 * update, and the success callback finishes with RESULT_OK; type 4 instead hands the list,
 * diagnosis and type back to the caller.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.TemplateAddContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityTemplateAddBinding
import com.draneria.cdmdx.doctor.home.entity.HerbalDetailEntity
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.entity.MutexMapEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.patient.view.activity.AddDrugsChineseActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.AddDrugsListActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.SelectZdActivity
import com.draneria.cdmdx.doctor.home.presenter.TemplateAddPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.TemplateAddAdapter
import com.draneria.cdmdx.doctor.home.view.adapter.TemplateChineseAddAdapter
import com.draneria.cdmdx.doctor.home.view.dialog.listDialog
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * Implements the contract view so the presenter can call back success, detailSuccess and
 * successUsage.
 */
class TemplateAddActivity : BaseMVPActivity<TemplateAddPresenter, ActivityTemplateAddBinding>(), TemplateAddContract.View {
    @JvmField
    var templateId: String? = null

    /**
     * 1.添加  2. 修改 3.查看模版 4. 就诊处方详情 （查看 使用该处方）
     */
    @JvmField
    var type = 1

    /**
     * 0.西药 非0.中药
     */
    @JvmField
    var templateType = 0
    /**
     * Built only when successUsage arrives; until then the safe call makes a tap on a usage button
     * do nothing.
     */
    private var yfDialog: MaterialDialog? = null
    /**
     * Row of the Chinese list that the next usage choice is written to; it is set just before the
     * dialog opens.
     */
    private var editPosition = 0

    companion object {
        /**
         * The keys match the extras read by the ARouter injector, so a bundle built here fills
         * templateId, type and templateType on the target.
         */
        fun getParam(templateId: String, type: Int = 1, templateType: Int = 0) = Bundle().apply {
            putString("templateId", templateId)
            putInt("type", type)
            putInt("templateType", templateType)
        }
    }

    /**
     * A getter, so each read builds a new listener; the when compares the clicked view with the
     * bound views by identity.
     */
    private val onClickListener: View.OnClickListener
        get() = View.OnClickListener {
            when (it) {
                binding.ivbAdd -> if (templateType == 0) {
                    drugLaunch.launch(intent<AddDrugsListActivity> {
                    })
                } else addChineseDrug()
                // In mode 4 the button means "use this prescription": the data goes back to the
                // caller instead of to the presenter.
                binding.btnSave -> if (type == 4) {
                    if (templateType == 0) {
                        setResult(RESULT_OK, intent {
                            putExtras(Bundle().apply {
                                // Western rows are returned unchanged, as a Parcelable array under
                                // the key list.
                                putParcelableArray("list", adapter.data.toTypedArray())
                                putString("name", binding.editContent.text.toString())
                                putString("code", binding.editContent.getTag(R.id.tag_view_content_id) as? String)
                                putInt("type", templateType)
                            })
                        })
                        finish()
                    } else {
                        // Chinese rows become HerbalDetailEntity: a null total becomes 0, a null
                        // price becomes 0L and null sku fields become empty strings, while usage
                        // code and unit are left blank.
                        val list = chineseAdapter.data.map { data ->
                            HerbalDetailEntity(
                                    doctorMutexSignature = data.doctorMutexSignature,
                                    num = data.total ?: 0,
                                    usageCode = "",
                                    unit = "",
                                    skuId = data.skuId ?: "",
                                    skuName = data.skuName ?: "",
                                    usageId = data.usagedId,
                                    usaged = data.usaged,
                                    price = data.price ?: 0L
                            )
                        }
                        setResult(RESULT_OK, intent {
                            putExtras(Bundle().apply {
                                putParcelableArray("list", list.toTypedArray())
                                putString("name", binding.editContent.text.toString())
                                putString("code", binding.editContent.getTag(R.id.tag_view_content_id) as? String)
                                putInt("type", templateType)
                            })
                        })
                        finish()
                    }
                } else {
                    save()
                }
                binding.editContent -> {
                    // Sends the previous selection JSON back to the picker; it stays empty until a
                    // first result arrives.
                    selectJbLaunch.launch(
                        intent<SelectZdActivity> {
                            putExtra("select", select)
                        }
                    )
                }
            }
        }

    /**
     * Raw JSON from the diagnosis picker, kept only so it can be passed back on the next launch.
     */
    private var select = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come before initAdapter, which reads templateType to choose the adapter.
        ARouter.getInstance().inject(this)
        initAdapter()
    }

    override fun obtainData() {
        // Modes 1 and 2 are editable. Mode 3 is read only and hides the save button. Mode 4 is
        // read only, relabels the save button and attaches only its listener.
        when (type) {
            1 -> {
                setTitleName(getString(if (templateType == 0) R.string.home_add_recipe else R.string.home_add_recipe_chinese))
                binding.ivbAdd.setOnClickListener(onClickListener)
                binding.btnSave.setOnClickListener(onClickListener)
                binding.editContent.setOnClickListener(onClickListener)
            }
            2 -> {
                setTitleName(getString(if (templateType == 0) R.string.home_edit_recipe else R.string.home_edit_recipe_chinese))
                binding.ivbAdd.setOnClickListener(onClickListener)
                binding.btnSave.setOnClickListener(onClickListener)
                binding.editContent.setOnClickListener(onClickListener)
                loadData()
            }
            3 -> {
                setTitleName(getString(R.string.home_recipe_detail_title))
                binding.editName.isFocusable = false
                binding.editName.isFocusableInTouchMode = false
                binding.editContent.isClickable = false
                binding.ivbAdd.visibility = View.GONE
                binding.btnSave.visibility = View.GONE
                adapter.isGone = true
                chineseAdapter.setGone(true)
                loadData()
            }
            4 -> {
                setTitleName(getString(R.string.home_recipe_detail))
                binding.editName.isFocusable = false
                binding.editName.isFocusableInTouchMode = false
                binding.editContent.isClickable = false
                binding.ivbAdd.visibility = View.GONE
                binding.btnSave.text ="使用该处方"
                binding.btnSave.setOnClickListener(onClickListener)
                adapter.isGone = true
                chineseAdapter.setGone(true)
                loadData()
            }
        }
        // Requested in every mode; its reply builds the usage dialog.
        presenter.usage()
    }

    private fun loadData() {
        if (!templateId.isNullOrEmpty()) {
            presenter.templateDetail(templateId!!)
        }
    }

    internal val adapter by lazy { TemplateAddAdapter() }

    internal val chineseAdapter by lazy { TemplateChineseAddAdapter() }

    private fun initAdapter() {
        // Both adapters are wired, but only the one that matches templateType is attached to the
        // list.
        adapter.addChildClickViewIds(R.id.itemBtnDelete, R.id.itemBtnEditDosage)
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            when (view.id) {
                R.id.itemBtnDelete -> {
                    MaterialDialog(activity)
                            .title(text = "删除")
                            .message(text = "删除后不可恢复，确定要删除该数据？")
                            .positiveButton(text = "确认") {
                                adapter.removeAt(position)
                                it.dismiss()
                            }
                            .negativeButton(text = "取消") {
                                it.dismiss()
                            }
                            .show()
                }
                R.id.itemBtnEditDosage -> {
                    val info = adapter.getItem(position)
                    // The edited dose comes back through changeDrugLaunch and is matched by skuId,
                    // not by this position.
                    changeDrugLaunch.launch(intent<DoseCommonActivity> {
                        putExtra("entity", info)
                    })
                }
            }
        }

        chineseAdapter.addChildClickViewIds(R.id.tvDelete, R.id.tvUse)
        chineseAdapter.setOnItemChildClickListener { adapter1, view, position ->
            when (view.id) {
                R.id.tvDelete -> {
                    MaterialDialog(activity)
                            .title(text = "删除")
                            .message(text = "删除后不可恢复，确定要删除该数据？")
                            .positiveButton(text = "确认") {
                                chineseAdapter.removeAt(position)
                                it.dismiss()
                            }
                            .negativeButton(text = "取消") {
                                it.dismiss()
                            }
                            .show()
                }
                R.id.tvUse -> {//选择用法
                    // Stored so the callback built in successUsage knows which row to update.
                    editPosition = position
                    yfDialog?.show()
                }
            }
        }

        if (templateType == 0)
            binding.rvList.adapter = adapter
        else
            binding.rvList.adapter = chineseAdapter
    }

    private fun save() {
        val keyName = binding.editContent.text.toString()
        val keyCode = binding.editContent.getTag(R.id.tag_view_content_id) as? String

        val name = binding.editName.text.toString()

        // Checks run in order and only the first failure is shown: the name, then the diagnosis
        // text and code, then at least one drug in the active list.
        when {
            name.isEmpty() -> show("请输入处方模板名称")
            // The code tag is set only by detailSuccess or by the picker result, so diagnosis text
            // without a tag fails here.
            keyName.isEmpty() || keyCode.isNullOrEmpty() -> show("请选择诊断结果")
            templateType == 0 && adapter.data.size < 1 -> show("请选择药品")
            templateType != 0 && chineseAdapter.data.size < 1 -> show("请选择药品")
            else -> {
                // Type 2 updates the existing template (an empty id is sent if it is null); any
                // other type that reaches save adds a new one.
                if (type == 2) {
                    if (templateType == 0)
                        presenter.updateTemplate(templateId?:"",keyName, keyCode, name, 1, adapter.data)
                    else
                        presenter.updateTemplate(templateId?:"", keyName, keyCode, name, 2, chineseAdapter.data)
                } else
                    if (templateType == 0)
                        presenter.addTemplate(keyName, keyCode, name, 1, adapter.data)
                    else
                        presenter.addTemplate(keyName, keyCode, name, 2, chineseAdapter.data)
            }
        }
    }

    override fun success() {
        // Reached after an add or update; the caller gets RESULT_OK with no data.
        setResult(RESULT_OK)
        finish()
    }

    override fun detailSuccess(entity: TemplateListEntity) {
        // Fills the form; the diagnosis code goes into the same view tag that save and the result
        // bundle read.
        super.detailSuccess(entity)
        binding.editName.setText(entity.name)
        binding.editContent.setText(entity.diagnosis)
        binding.editContent.setTag(R.id.tag_view_content_id, entity.diagnosisCode)
        if (templateType == 0)
            // The same info list feeds whichever adapter matches templateType.
            adapter.setList(entity.info)
        else
            chineseAdapter.setList(entity.info)
    }

    override fun successUsage(list: List<DictionaryEntity>) {
        // Each dictionary name becomes a list entry, and a null name shows as an empty entry; the
        // chosen index points back into the same list.
        yfDialog = MaterialDialog(activity).listDialog(list.map { it.name ?: "" }.toMutableList()) {
            // Only Chinese rows carry a usage, so for western templates the choice is ignored.
            if (templateType != 0) {
                val item = chineseAdapter.getItem(editPosition) as TemplateListEntity.Info
                item.usaged = list[it].name
                item.usagedId = list[it].id
                // Writes the usage text and id onto the item and refreshes the row at
                // editPosition.
                chineseAdapter.setData(editPosition, item)
            }
        }
    }

    private val drugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // A missing extra or a null entity leaves the list unchanged.
            val data: TemplateListEntity.Info? = it.data?.getParcelableExtra("paramDose")
            if (data == null) return@registerForActivityResult
            adapter.addData(data)
        }
    }

    private val changeDrugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val data: TemplateListEntity.Info? = it.data?.getParcelableExtra("paramDose")
            if (data == null) return@registerForActivityResult
            // Every row with the same skuId is replaced, so duplicate skuIds all take the new
            // dose; with no match, nothing is added.
            adapter.data.forEachIndexed { index, info ->
                if (info.skuId == data.skuId)
                    adapter.setData(index, data)
            }
        }
    }

    private val selectJbLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val jsonString: String = it.data?.getStringExtra("select") ?: return@registerForActivityResult
            select = jsonString
            // Each value of the returned object must be an array; it is re-serialized and parsed
            // as a list of IdAndNameEntity.
            val jsonObject = JSONObject.parseObject(jsonString)
            val map = mutableMapOf<String,MutableList<IdAndNameEntity>>()
            jsonObject.toMutableMap().forEach { (k, v) ->
                val convertedList: MutableList<IdAndNameEntity> =
                    JSONArray.parseArray(JSONObject.toJSONString(v), IdAndNameEntity::class.java).toMutableList()
                map[k] = convertedList
            }
            // All groups are flattened in the order the map is iterated. For example, entries A
            // (code 1) and B (code 2) show as "A,B" with the tag "1|2".
            val allList = mutableListOf<IdAndNameEntity>()
            map.values.forEach { u -> allList.addAll(u) }
            binding.editContent.setText(allList.map { it.name }.joinToString(","))
            binding.editContent.setTag(R.id.tag_view_content_id, allList.map { it.code }.joinToString("|"))
        }
    }

    private fun addChineseDrug() {
        addChineseDrugLaunch.launch(
            intent<AddDrugsChineseActivity> {
                // Sends the current herbs to the picker with num and price set to zero; skuId
                // falls back to the row's id, then to an empty string.
                val params = AddDrugsChineseActivity.params(1, ArrayList(chineseAdapter.data.map { info ->
                    HerbalDetailEntity(
                        info.doctorMutexSignature,
                        num = 0,
                        usageCode = "",
                        unit = "",
                        skuId = info.skuId ?: info.id ?: "",
                        skuName = info.skuName,
                        usageId = info.usageId,
                        usaged = info.usaged,
                        price = 0L
                    )
                }),"","","")
                putExtras(params)
            })
    }

    private var addChineseDrugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
        if (it.resultCode == RESULT_OK) {
            // Without the items extra the result is ignored; otherwise each returned herb is
            // appended to the current rows.
            val data: ArrayList<HerbalDetailEntity> = it.data?.getParcelableArrayListExtra("items") ?: return@registerForActivityResult
            //根据返回的互斥信息标记互斥药品
            val mutexMapEntity = ((it.data?.getSerializableExtra("mutexMapEntity")) as? MutexMapEntity)
            data.forEach {
                chineseAdapter.addData(
                    TemplateListEntity.Info(
                        null,
                        null,
                        null,
                        0,
                        total = it.num,
                        price = it.price,
                        skuId = it.skuId,
                        skuName = it.skuName,
                        doctorMutexSignature = it.doctorMutexSignature,
                        usaged = it.usaged,
                        usageId = it.usageId
                    )
                )
            }
            // For each row, if a mutex entry's value contains the row's skuName, the returned herb
            // whose skuId equals that entry's key gives its signature to the row. For example,
            // with key S1 and a value containing Ginseng, a Ginseng row takes the signature of the
            // returned herb with skuId S1.
            chineseAdapter.data.forEachIndexed { infoIndex, info ->
                mutexMapEntity?.map?.forEach {
                    if (it.value.contains(info.skuName)) {
                        data.indexOfFirst { item -> it.key ==  item.skuId }.let { index->
                            if (index >= 0 && data.size > index){
                                // 互斥的药品
                                val info = chineseAdapter.data[infoIndex]
                                info.doctorMutexSignature = data[index].doctorMutexSignature
                            }
                        }
                    }
                }
            }
        }
    }
}
