/*
 * Lets a doctor edit a Western-medicine prescription for a patient, check it, submit it through
 * the presenter, sign it on a web page and then hand the prescription id back to the caller.
 * Routing extras fill the public fields in initView, and loadData copies the passed RecipeEntity
 * into the form and the drug-list adapter. The send button starts in sign mode, where it checks
 * the form and then creates or changes the prescription. addSuccess stores the returned id and
 * requests a template upload, and templateUpdate opens the returned url for signing. When signing
 * is confirmed, isSign locks the list and switches the button to send mode, which returns the id
 * and finishes.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.EditRecipeWestContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityEditRecipeWestBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.entity.params.ParamRecipe
import com.draneria.cdmdx.doctor.home.patient.view.activity.AddDrugsListActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.SelectZdActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.RpAdapter
import com.draneria.cdmdx.doctor.home.presenter.EditRecipeWestPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import jp.wasabeef.recyclerview.animators.FadeInAnimator

/**
 * @desc 编辑处方-西药
 */
class EditRecipeWestActivity : BaseMVPActivity<EditRecipeWestPresenter, ActivityEditRecipeWestBinding>(),
    EditRecipeWestContract.View {

    /**
     * Prescription passed in by the caller; when it is null the form stays empty and the diagnosis
     * field gets no click listener.
     */
    @JvmField
    @Autowired(name = "entity")
    var entity: RecipeEntity? = null

    @JvmField
    @Autowired(required = false, name = "orderId")
    var orderId: String = ""

    /**
     * Sent to the drug picker in addWestDrug under the patientId key.
     */
    @JvmField
    @Autowired(required = false, name = "userId")
    var userId: String = ""

    @JvmField
    @Autowired(required = false, name = "patientId")
    var patientId: String = ""

    /**
     * Title override; an empty value falls back to the issued-prescription string in initView.
     */
    @JvmField
    @Autowired(required = false, name = "useTitle")
    var useTitle: String = ""

    /**
     * Placed in the chief-complaint box by recipeInfoSuccess, so it only appears when an entity
     * was passed.
     */
    @JvmField
    @Autowired(required = false, name = "appealStr")
    var appealStr: String = ""

    /**
     * Set when the signing page is launched, so that onResume checks the signature once on return
     * and then clears it.
     */
    private var isSignActivity: Boolean = false

    /**
     * 正在修改的药品位置
     */
    private var position: Int = 0

    /**
     * 处方信息
     */
    private var recipeEntity: RecipeEntity? = null

    /**
     * 开处方成功之后获得的处方id
     */
    var recipeId: String = ""

    /**
     * 添加西药
     */
    private val addWestDrugLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Results without a paramDose extra are ignored; otherwise the chosen drug is
                // added to the end of the list.
                val info =
                    result.data?.getParcelableExtra<TemplateListEntity.Info>("paramDose")
                        ?: return@registerForActivityResult
                adapter.addData(info)
            }
        }

    /***
     * 跳转签名
     */
    private val signLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The signing page returned OK, so ask the presenter whether the stored recipeId
                // is now signed; the answer comes back through isSign.
                presenter.isSign(this.recipeId)
            }
        }

    /**
     * Raw JSON text last returned by the diagnosis picker, passed back to SelectZdActivity on its
     * next launch.
     */
    var select: String = ""

    /**
     * 跳转西药修改
     */
    private val editDrugLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Replaces the row at position, which initAdapter stored when that row's edit
                // button was tapped.
                val info =
                    result.data?.getParcelableExtra<TemplateListEntity.Info>("paramDose")
                        ?: return@registerForActivityResult
                adapter.setData(position, info)
            }
        }

    /**
     * 跳转选择诊断
     */
    private val selectJbLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The raw JSON is kept for the next picker launch before it is parsed.
                val select = result.data?.getStringExtra("select") ?: return@registerForActivityResult
                this.select = select
                val map: LinkedHashMap<String, MutableList<IdAndNameEntity>> = linkedMapOf()
                val jsonMap =
                    JSONObject.parseObject(select).toMutableMap()

                // Each value is serialised again and parsed as a list of IdAndNameEntity, so every
                // key must map to an array of such items.
                for ((key, value) in jsonMap) {
                    map[key] = JSONArray.parseArray(
                        JSONObject.toJSONString(value),
                        IdAndNameEntity::class.java
                    ).toMutableList()
                }
                // All groups are flattened into one list, so the group keys play no part in what
                // is shown or submitted.
                val childenList: MutableList<IdAndNameEntity> = mutableListOf()
                map.values.forEach {
                    childenList.addAll(it)
                }
                // Worked example: with two groups holding X (code 1) and Y (code 2), the text
                // becomes "X,Y" and the tag "1|2", in map iteration order.
                binding.editDiagnosis.text = childenList.map { it.name }.joinToString(",")
                // The codes are kept in a view tag, which both submit paths read back as
                // diagnosisCode.
                binding.editDiagnosis.setTag(
                    R.id.tag_view_content_id,
                    childenList.map { it.code }.joinToString("|")
                )
            }
        }

    private val adapter: RpAdapter by lazy { RpAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run first, because the title and the later loadData read the injected
        // fields.
        ARouter.getInstance().inject(this)
        setTitleName(useTitle.ifEmpty { getString(R.string.home_issued_prescription) })
        KeyboardUtils.fixAndroidBug5497(this)
        initAdapter()
    }

    override fun obtainData() {

        // The form is filled from the passed entity before the button handlers are wired.
        loadData()

        binding.tvAddRp.setOnClickListener {
            addWestDrug()

        }
        // The button starts in sign mode and only switches to send mode after isSign(true).
        btnSign()

        // Opens the quick-phrase picker; its text comes back to onActivityResult under
        // requestAppeal (requestSolve for the next handler).
        binding.tvAppealMore.setOnClickListener {
            ARouter.getInstance()
                .build("/mine/quickActivity")
                .withInt("selectType", 2)
                .navigation(this, requestAppeal)
        }
        binding.tvSolveMore.setOnClickListener {
            ARouter.getInstance()
                .build("/mine/quickActivity")
                .withInt("selectType", 2)
                .navigation(this, requestSolve)
        }

        binding.tvAddRp.setOnClickListener {
            addWestDrug()
        }
    }

    /**
     * 添加西药
     */
    private fun addWestDrug() {
        // The drug picker receives userId, not patientId, under the patientId key.
        addWestDrugLaunch.launch(intent<AddDrugsListActivity> {
            putExtra("patientId", userId)
        })
    }

    /**
     * 发起处方
     */
    private fun sendRecipe() {
        sendWestRecipe()
    }

    /**
     * 提交西药处方
     */
    private fun sendWestRecipe() {
        // Checks run in order and stop at the first failure, each with its own toast: complaint,
        // diagnosis, at least one drug, and no item with status 1.
        if (binding.editAppeal.text.toString().isEmpty()) {
            show("请输入主诉")
            return
        }
        // The placeholder text counts as no diagnosis.
        if (binding.editDiagnosis.text.toString()
                .isEmpty() || binding.editDiagnosis.text.toString() == "请选择疾病"
        ) {
            show("请选择诊断")
            return
        }
        if (adapter.data.size < 1) {
            show("请添加药品")
            return
        }
        if (adapter.data.filter { it.status == 1 }.isNotEmpty()) {
            show("请先删除已下架药品")
            return
        }


        val appeal = binding.editAppeal.text.toString()
        val diagnosis = binding.editDiagnosis.text.toString()
        // Null when no tag was set, as when no entity was loaded and no diagnosis was picked.
        val diagnosisCode = binding.editDiagnosis.getTag(R.id.tag_view_content_id) as? String
        val solve = binding.editSolve.text.toString()
        val list = adapter.data
        val orderId = this.orderId
        // An empty id is sent as null, so the first submit carries no recipe id; after addSuccess,
        // a resend carries the stored one.
        val recipeId = this.recipeId.ifEmpty { null }
        presenter.addRecipe(
            (ParamRecipe(
                appeal,
                list,
                null,
                diagnosis,
                diagnosisCode,
                null,
                solve,
                orderId,
                recipeId
            ))
        )
    }

    /**
     * 修改处方
     */
    private fun changeRecipe() {
        // The recipe being changed is the loaded one, until addSuccess stores the id it answers.
        recipeId = recipeId.ifEmpty { recipeEntity?.id.orEmpty() }
        changeWestRecipe()
    }

    /**
     * 提交西药处方
     */
    private fun changeWestRecipe() {
        // Same checks as sendWestRecipe; only the diagnosis toast text differs.
        if (binding.editAppeal.text.toString().isEmpty()) {
            show("请输入主诉")
            return
        }
        if (binding.editDiagnosis.text.toString()
                .isEmpty() || binding.editDiagnosis.text.toString() == "请选择疾病"
        ) {
            show("请输入诊断")
            return
        }
        if (adapter.data.size < 1) {
            show("请添加药品")
            return
        }
        if (adapter.data.filter { it.status == 1 }.isNotEmpty()) {
            show("请先删除已下架药品")
            return
        }
        val param = (ParamRecipe(
            binding.editAppeal.text.toString(),
            adapter.data,
            null,
            binding.editDiagnosis.text.toString(),
            binding.editDiagnosis.getTag(R.id.tag_view_content_id) as? String,
            null,
            binding.editSolve.text.toString(),
            this.orderId,
            recipeId.ifEmpty { null }
        ))
        // recipeId travels both inside the param and as a separate argument; it is only empty here
        // when the loaded entity has no id.
        presenter.changeRecipe(param, recipeId)
    }

    private fun initAdapter() {
        // Only the delete and edit-dosage buttons in each row raise child click events.
        adapter.addChildClickViewIds(R.id.itemBtnDelete, R.id.itemBtnEditDosage)
        binding.rvRp.itemAnimator = FadeInAnimator()
        binding.rvRp.adapter = adapter
        // The lambda's adapter and position parameters shadow the field and the activity's
        // position property.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TemplateListEntity.Info
            when (view.id) {
                R.id.itemBtnDelete -> {
                    adapter.removeAt(position)
                    // Any change to the list puts the button back into sign mode.
                    btnSign()
                }
                R.id.itemBtnEditDosage -> {
                    // Stored for editDrugLaunch's result, which writes back to this index.
                    this.position = position
                    editDrugLaunch.launch(activity.intent(EditDoseActivity::class.java) {
                        putExtra("entity", item)
                    })
                    btnSign()
                }
            }
        }
    }

    private fun loadData() {
        entity?.let { recipeInfoSuccess(it) }
    }

    /**
     * Keeps the id for later resubmits and signature checks, then requests the template upload for
     * it.
     */
    override fun addSuccess(recipeId: String) {
        this.recipeId = recipeId
        presenter.templateUpload(recipeId)
    }

    /**
     * 获取处方成功
     */
    private fun recipeInfoSuccess(entity: RecipeEntity) {
        recipeEntity = entity
        // Delete buttons stay visible and drugs can be added until isSign(true) hides them.
        adapter.goneDelete = false
        binding.tvAddRp.visibility = View.VISIBLE
        tvBarRight.visibility = View.VISIBLE
        binding.tvName.text = entity.patientName
        binding.tvSex.text = sex(entity.sex)
        binding.tvAge.text = age(entity.birthday)
        binding.editSolve.setText(entity.opinion ?: "")
        // With no loaded diagnosis the tag is an empty string rather than absent, so diagnosisCode
        // is "" instead of null.
        if (entity.diagnosis.isNullOrEmpty()) {
            binding.editDiagnosis.setTag(R.id.tag_view_content_id, "")
        } else {
            binding.editDiagnosis.text = entity.diagnosis
            binding.editDiagnosis.setTag(R.id.tag_view_content_id, entity.diagnosisCode)
        }
        // The picker receives the last selection JSON, which is empty on the first open.
        binding.editDiagnosis.setOnClickListener {
            selectJbLaunch.launch(intent<SelectZdActivity>() {
                putExtra("select", select)
            })
        }
        binding.editAppeal.setText(appealStr)
        // Replaces any current rows with the entity's drug list.
        adapter.setList(entity.child)
    }

    private fun btnSign() {
        binding.btnSend.text = getString(R.string.home_go_sign)
        binding.btnSend.setOnClickListener {
            // Every row must have total, frequency, single dose, dose unit, usage and days set;
            // the first incomplete row stops the click with a toast.
            if (adapter.data.size > 0) {
                for (item in adapter.data) {
                    if (item.total == null || item.frequency.isNullOrEmpty() || item.sgDosage == null || item.sgDosageUnit.isNullOrEmpty() || item.usaged.isNullOrEmpty() || item.days == null) {
                        show("请填写用法用量")
                        return@setOnClickListener
                    }
                }
            }
            // fromType 2 changes the loaded prescription; any other value, or a missing entity,
            // creates a new one.
            if (recipeEntity?.fromType == 2) {
                changeRecipe()
            } else {
                sendRecipe()
            }
        }
    }

    private fun btnSend() {
        binding.btnSend.text = getString(R.string.home_send_recipe)
        // Send mode returns recipeId to the caller under the id key and closes the screen.
        binding.btnSend.setOnClickListener {
            setResult(RESULT_OK, (intent {
                putExtra("id", recipeId)
            }))
            finish()
        }
    }

    override fun templateUpdate(recipeId: String, url: String) {
        // Marks the signing round trip so that onResume checks the signature, then opens the
        // returned url in WebActivity.
        isSignActivity = true
        signLaunch.launch(intent<WebActivity> {
            putExtras(WebActivity.params(url,8))
        })
    }

    override fun isSign(isSign: Boolean) {
        // On success the list is locked: the add link and delete buttons are hidden, the rows are
        // redrawn, and the button moves to send mode.
        if (isSign) {
            binding.tvAddRp.visibility = View.GONE
            adapter.goneDelete = true
            adapter.notifyDataSetChanged()
            btnSend()
            show("签名成功")
        } else {
            show("签名失败，请重试")
        }
    }

    /**
     * Request codes for the two quick-phrase pickers, matched in onActivityResult.
     */
    private val requestAppeal = 16
    private val requestSolve = 32

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both pickers return their text in the content extra; other codes and cancelled results
        // are ignored.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                requestAppeal -> {
                    binding.editAppeal.setText(data.getStringExtra("content"))
                }

                requestSolve -> {
                    binding.editSolve.setText(data.getStringExtra("content"))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After returning from the signing page the flag is set, so the signature is checked once
        // here and the flag is cleared.
        if (isSignActivity) {
            isSignActivity = false
            presenter.isSign(this.recipeId)
        }
    }

    companion object {
        /**
         * Builds the extras that the injected fields read; useTitle is not included, so the
         * default title is used.
         */
        fun getParams(
            entity: RecipeEntity,
            orderId: String,
            userId: String,
            patientId: String,
            appealStr: String
        ): Bundle {
            return Bundle().apply {
                putParcelable("entity", entity)
                putString("orderId", orderId)
                putString("userId", userId)
                putString("patientId", patientId)
                putString("appealStr", appealStr)
            }
        }
    }
}
