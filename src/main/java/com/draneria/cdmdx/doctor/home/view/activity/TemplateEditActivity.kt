/*
 * Shows and edits a prescription template made of a name, a diagnosis and a list of drug entries.
 * initView injects type and templateId, picks the title, sets up the list and requests the
 * template detail, which detailSuccess puts into the fields. Adding a drug opens
 * AddCommonDrugsActivity, and drugLaunch appends the drug that comes back. The diagnosis field
 * shows names as text and keeps the matching codes in a view tag, and save needs both. Once the
 * presenter reports the save through success, the screen returns RESULT_OK and closes.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.TemplateAddContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityTemplateAddBinding
import com.draneria.cdmdx.doctor.home.entity.DrugListEntity
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.entity.params.ParamDrugCommon
import com.draneria.cdmdx.doctor.home.presenter.TemplateAddPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.TemplateDetailAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 编辑模板的详情
 */
class TemplateEditActivity :
    BaseMVPActivity<TemplateAddPresenter, ActivityTemplateAddBinding>(),
    TemplateAddContract.View {

    /**
     * Only the title depends on type: 1 picks the edit title and any other value picks the detail
     * title.
     */
    @JvmField
    var type = 1 //1编辑模式、//2详情模式

    /**
     * Null when the route passes none; loadData then requests the detail with an empty id, and
     * changeDrugLaunch writes this value as the id of entries it replaces.
     */
    @JvmField
    var templateId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come before the title check and loadData, because both read fields it
        // fills.
        ARouter.getInstance().inject(this)
        setTitleName(
            if (type == 1)
                getString(R.string.home_edit_recipe)
            else
                getString(R.string.home_recipe_detail)
        )
        initAdapter()
        loadData()
    }

    override fun obtainData() {
        // Both buttons share onClickListener, which tells them apart by comparing views.
        binding.ivbAdd.setOnClickListener(onClickListener)
        binding.btnSave.setOnClickListener(onClickListener)
    }

    /**
     * Appends the drug chosen in the launched screen as a new list entry, and ignores a result
     * that lacks either parcelable extra.
     */
    private val drugLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
        // The callback is received when the activity you launched exited.
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val paramDrugCommon = result.data?.getParcelableExtra<ParamDrugCommon>("paramDrugCommon")
                ?: return@registerForActivityResult
            val mEntity =
                result.data?.getParcelableExtra<DrugListEntity>("drugListEntity")
                    ?: return@registerForActivityResult
            val frequency = paramDrugCommon.frequency
            val frequencyId = paramDrugCommon.frequencyId
            val singleDosage = paramDrugCommon.singleDosage
            val singleDunit = paramDrugCommon.singleDunit
            val singleDunitId = paramDrugCommon.singleDunitId
            val skuId = paramDrugCommon.skuId
            val usageId = paramDrugCommon.usageId
            val quantity = paramDrugCommon.usageId
            val usage = paramDrugCommon.usageValue
            val shopName = mEntity.shopName
            val name = mEntity.name
            val specs = mEntity.specs
            // The count is turned into text and parsed as an Int, so text that is not a plain
            // integer makes toInt throw NumberFormatException.
            val prescriptionAmount = paramDrugCommon.count.toString().toInt()
            // The new entry is built without an id, unlike the entries rebuilt in
            // changeDrugLaunch.
            adapter.addData(
                TemplateListEntity.Info(
                    frequency = frequency,
                    frequencyId = frequencyId,
                    sgDosage = singleDosage,
                    sgDosageUnit = singleDunit,
                    sgDosageUnitId = singleDunitId,
                    shopName = shopName,
                    skuId = skuId,
                    name = name,
                    specs = specs,
                    total = prescriptionAmount,
                    usaged = usage,
                    usageId = usageId,
                    usagedId = quantity,
                )
            )
        }
    }
    /**
     * Replaces existing entries with the returned drug values, and drops a result that lacks
     * either extra.
     */
    private val changeDrugLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
        // The callback is received when the activity you launched exited.
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val paramDrugCommon = result.data?.getParcelableExtra<ParamDrugCommon>("paramDrugCommon")
                ?: return@registerForActivityResult
            val mEntity =
                result.data?.getParcelableExtra<DrugListEntity>("drugListEntity")
                    ?: return@registerForActivityResult
            // Entries match by skuId, so a sku listed twice is overwritten in both places, and a
            // sku with no match changes nothing.
            for ((index, info) in adapter.data.withIndex()) {
                if (info.skuId == paramDrugCommon.skuId) {
                    val frequency = paramDrugCommon.frequency
                    val frequencyId = paramDrugCommon.frequencyId
                    val singleDosage = paramDrugCommon.singleDosage
                    val singleDunit = paramDrugCommon.singleDunit
                    val singleDunitId = paramDrugCommon.singleDunitId
                    val skuId = paramDrugCommon.skuId
                    val usageId = paramDrugCommon.usageId
                    val usage = paramDrugCommon.usageValue
                    val shopName = mEntity.shopName
                    val name = mEntity.name
                    val specs = mEntity.specs
                    val prescriptionAmount = paramDrugCommon.count.toString().toInt()
                    // The rebuilt entry takes templateId as its id and sets no usagedId, which
                    // differs from drugLaunch.
                    adapter.setData(
                        index,
                        TemplateListEntity.Info(
                            frequency = frequency,
                            frequencyId = frequencyId,
                            id = templateId,
                            sgDosage = singleDosage,
                            sgDosageUnit = singleDunit,
                            sgDosageUnitId = singleDunitId,
                            shopName = shopName,
                            skuId = skuId,
                            name = name,
                            specs = specs,
                            total = prescriptionAmount,
                            usaged = usage,
                            usageId = usageId
                        )
                    )
                }
            }
        }
    }
    /**
     * Raw JSON text of the last diagnosis selection, kept exactly as received.
     */
    private var select: String = ""

    //适应症
    private val selectJbLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The picker returns a JSON object whose values are arrays of code and name items; a
            // missing extra ends the callback.
            val data = result.data?.getStringExtra("select") ?: return@registerForActivityResult
            select = data
            val jsonMap = JSONObject.parseObject(data).toMutableMap()
            val expiryMap = mutableMapOf<String, List<IdAndNameEntity>>()
            for ((key, value) in jsonMap) {
                // Each value is written back out to JSON text and parsed again as a typed list of
                // IdAndNameEntity.
                val voucherList = JSONArray.parseArray(
                    JSONObject.toJSONString(value),
                    IdAndNameEntity::class.java
                ).toMutableList()
                expiryMap[key] = voucherList
            }
            val codeIds = mutableListOf<IdAndNameEntity>()
            // All groups are flattened into one list in the map's iteration order, so groups
            // a=[A1,A2] and b=[B1] give three items.
            for (entry in expiryMap) {
                val ids = entry.value
                codeIds.addAll(ids)
            }
            // Names are joined with commas for display and codes with '|' in the tag that save
            // reads. Both come from the same list, so names X,Y with codes 1,2 show "X,Y" and
            // store "1|2".
            binding.editContent.setText(codeIds.map { it.name }.joinToString(","))
            binding.editContent.setTag(
                R.id.tag_view_content_id,
                codeIds.map { it.code }.joinToString("|")
            )
        }
    }
    /**
     * Lazy, so the first use by initAdapter or by a result callback creates it.
     */
    private val adapter: TemplateDetailAdapter by lazy { TemplateDetailAdapter() }

    private fun initAdapter() {
        // Only the delete and edit-dosage buttons in each row report child clicks.
        adapter.addChildClickViewIds(R.id.itemBtnDelete, R.id.itemBtnEditDosage)
        binding.rvList.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id === R.id.itemBtnDelete) {  //删除条目
                // Removal changes only the local list, and it takes effect when save passes
                // adapter.data to the presenter.
                adapter.removeAt(position)
            } else if (view.id === R.id.itemBtnEditDosage) { //编辑剂量
            }
        }
    }

    override fun success() {
        // Tells the launching screen that the save went through before this screen closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun successUsage(list: List<DictionaryEntity>) {
    }

    override fun detailSuccess(entity: TemplateListEntity) {
        super.detailSuccess(entity)
        initViewData(entity)
    }

    /**
     * The code goes into the same tag that selectJbLaunch writes, so a template can be saved
     * without picking the diagnosis again; setList replaces the whole drug list.
     */
    private fun initViewData(entity: TemplateListEntity) {
        binding.editName.setText(entity.name)
        binding.editContent.setText(entity.diagnosis)
        binding.editContent.setTag(R.id.tag_view_content_id, entity.diagnosisCode)
        adapter.setList(entity.info)
    }

    private fun loadData() {
        // A null templateId is sent as an empty string, so the request is still made.
        presenter.templateDetail(templateId ?: "")
    }

    private fun save() {
        val diagName = binding.editContent.text.toString()
        // as? gives null when the tag was never set or holds another type, and the check below
        // treats that as no diagnosis.
        val diagCode =
            binding.editContent.getTag(R.id.tag_view_content_id) as? String
        val name = binding.editName.text.toString()
        // The name is checked first, so a template missing both name and diagnosis reports only
        // the name.
        if (name.isEmpty()) {
            show("请输入处方模板名称")
            return
        }
        if (diagName.isEmpty() || diagCode.isNullOrEmpty()) {
            show("请选择诊断结果")
            return
        }
        // The list sent is the current adapter.data, including any entries added, replaced or
        // removed on this screen.
        presenter.addTemplate(diagName, diagCode, name, 1, adapter.data)
    }


    /**
     * Any view other than these two buttons does nothing.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.ivbAdd -> { //添加药品
                // The result comes back through drugLaunch, which appends the chosen drug.
                drugLaunch.launch(intent(AddCommonDrugsActivity::class.java))
            }
            binding.btnSave -> {
                save()
            }
        }
    }
}
