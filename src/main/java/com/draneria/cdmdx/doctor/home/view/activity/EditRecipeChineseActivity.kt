/*
 * Lets a doctor fill in or edit a Chinese herbal prescription: complaint, diagnosis, herb rows,
 * dose count, frequency, decoction method and taking method. It then submits the prescription,
 * opens a web page for signing, and finally returns the recipe id to its caller. Injected extras
 * are read in initView, and obtainData prefills the form from an injected entity. Child screens
 * report back through result launchers or onActivityResult. They update the herb adapter, the shop
 * fields or paramChineseRecipe, and these are the shared state that the submit methods validate
 * and send. The bottom button is rewired as the flow moves: btnSign submits, and after a confirmed
 * signature btnSend returns the id.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.draneria.base.activity.WebActivity
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.f2y
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.EditRecipeChineseContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityEditRecipeChineseBinding
import com.draneria.cdmdx.doctor.home.entity.HerbalDetailEntity
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.entity.MutexMapEntity
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity
import com.draneria.cdmdx.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.cdmdx.doctor.home.entity.params.ParamChineseRecipe
import com.draneria.cdmdx.doctor.home.entity.params.ParamRecipe
import com.draneria.cdmdx.doctor.home.model.SelectShopEntity
import com.draneria.cdmdx.doctor.home.patient.view.activity.AddDrugsChineseActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.SelectZdActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.AdapterHomePatientRecipe
import com.draneria.cdmdx.doctor.home.presenter.EditRecipeChinesePresenter
import com.draneria.cdmdx.doctor.home.view.popup.CalendarPopup
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import jp.wasabeef.recyclerview.animators.FadeInAnimator

class EditRecipeChineseActivity :
    BaseMVPActivity<EditRecipeChinesePresenter, ActivityEditRecipeChineseBinding>(),
    EditRecipeChineseContract.View {
    /**
     * Injected from the "entity" extra; when non-null, loadData prefills the whole form from it.
     */
    var entity: RecipeEntity? = null
    /**
     * These five strings are injected from same-named extras and stay "" when absent; getParams
     * never puts useTitle.
     */
    var orderId = ""

    var userId = ""

    var patientId = ""

    var useTitle = ""

    var appealStr = ""

    /**
     * Set when the signing page is opened, so onResume re-checks the signature once on return.
     */
    private var isSignActivity = false

    /**
     * Request codes that tell onActivityResult which text box receives the quick-text "content".
     */
    private val requestAppeal = 16
    private val requestSolve = 32

    /**
     * Row index of the herb whose usage popup is open; usage() writes the chosen value into this
     * row.
     */
    private var position = 0
    /**
     * Empty until addSuccess or changeRecipe sets it; while empty, submits send a null id.
     */
    private var recipeId = ""

    /**
     * Comes from the loaded entity, the herb picker or the shop picker, and is sent as the
     * recipe's shopId.
     */
    private var chineseShopId = ""
    private var chineseShopName = ""

    /**
     * Raw JSON of the last diagnosis choice, handed back to the picker so it can show it again.
     */
    private var select = ""

    private val addChineseDrugLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Nothing changes unless the result carries "items"; shop id and name are then
                // overwritten, with "" if the picker omitted them.
                result.data?.getParcelableArrayListExtra<HerbalDetailEntity>("items")
                    ?.let { list ->
                        chineseShopId = result.data?.getStringExtra("shopId") ?: ""
                        chineseShopName = result.data?.getStringExtra("shopName") ?: ""
                        val mutexMap =
                            result.data?.getSerializableExtra("mutexMapEntity") as? MutexMapEntity

                        // addData appends, so rows already listed remain; the picker was given
                        // them as "drugs" when launched.
                        mDrugsAdapter.addData(list)

                        // Copy the mutex signature from the returned item whose skuId is the map key
                        mDrugsAdapter.data.forEachIndexed { i, entity ->
                            mutexMap?.map?.forEach { (k, v) ->
                                if (v.contains(entity.skuName)) {
                                    // indexOfFirst yields -1 when no returned item has the key
                                    // skuId, so the range check leaves that row untouched.
                                    val index = list.indexOfFirst {
                                        it.skuId == k
                                    }
                                    if (index in 0 until list.size) {
                                        mDrugsAdapter.data[i].doctorMutexSignature =
                                            list[index].doctorMutexSignature
                                    }
                                }
                            }
                        }
                        refreshLayout()

                        // Total is the sum of price times num over all rows, passed through f2y;
                        // e.g. rows (150, 2) and (100, 1) give 400 before formatting.
                        binding.includeChinese.tvPrice.text =
                            "金额：" + mDrugsAdapter.data.sumOf { it.price * it.num }.f2y()

                    }
            }

        }

    /**
     * After a new shop is picked, every current row's skuId and num go to the presenter so the
     * herbs can be matched to that shop; the answer is applied in selectSkuByShop.
     */
    private val selectShopLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                chineseShopId = result.data?.getStringExtra("id") ?: ""
                chineseShopName = result.data?.getStringExtra("name") ?: ""
                binding.includeChinese.tvShopName.text =
                    String.format(getString(R.string.home_shop_name), chineseShopName)
                presenter.selectSkuByShop(
                    chineseShopId,
                    1,
                    mDrugsAdapter.data.map {
                        mapOf("skuId" to it.skuId, "num" to it.num)
                    })
            }

        }


    /**
     * A successful return from the signing page triggers a signature-status query for the current
     * recipeId.
     */
    private val signLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.isSign(recipeId)
            }

        }

    /**
     * The picker returns a JSON object whose values are arrays of entries with name and code.
     * Entries are flattened in key order: names are joined with "," for display, and codes are
     * joined with "|" into the tag sent as diagnosisCode. For example, {"a":[{X,1}],"b":[{Y,2}]}
     * shows "X,Y" and stores "1|2".
     */
    private val selectJbLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // A result without "select" leaves the previous choice and the display unchanged.
                select = intent?.getStringExtra("select") ?: return@registerForActivityResult
                val codeMap = mutableMapOf<String, MutableList<IdAndNameEntity>>()
                val rawJson = JSONObject.parseObject(select).toMutableMap()
                for ((key, value) in rawJson) {
                    val options =
                        JSONArray.parseArray(
                            JSONObject.toJSONString(value),
                            IdAndNameEntity::class.java
                        ).toMutableList()
                    codeMap[key] = options
                }
                val entityList = mutableListOf<IdAndNameEntity>()
                codeMap.forEach { (_, value) ->
                    value.forEach {
                        entityList.add(it)
                    }
                }
                binding.editDiagnosis.text = entityList.map { it.name }.joinToString(",")
                binding.editDiagnosis.setTag(
                    R.id.tag_view_content_id,
                    entityList.map { it.code }.joinToString("|"))
            }

        }

    /**
     * Its data list is the single source for the total, the validation checks and the submitted
     * herbalChildList.
     */
    private val mDrugsAdapter: AdapterHomePatientRecipe by lazy {
        AdapterHomePatientRecipe()
    }


    /**
     * Each popup is created on first use; its items and click handler are installed only when the
     * matching dictionary callback (usage, frequency, jianfa, fufa) runs.
     */
    private val usagePopup: CalendarPopup by lazy {
        CalendarPopup(this)
    }

    private val frequencyPopup: CalendarPopup by lazy {
        CalendarPopup(this)
    }

    private val jfPopup: CalendarPopup by lazy {
        CalendarPopup(this)
    }

    private val ffPopup: CalendarPopup by lazy {
        CalendarPopup(this)
    }

    /**
     * Radio groups and popups write into this object; the submit methods add dosage, herbs and
     * shopId just before sending it.
     */
    private val paramChineseRecipe = ParamChineseRecipe()

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must precede setTitleName, because the title reads useTitle; an empty useTitle
        // falls back to the default string.
        ARouter.getInstance().inject(this)
        setTitleName(useTitle.ifEmpty { getString(R.string.home_issued_prescription) })
        KeyboardUtils.fixAndroidBug5497(this)
        binding.includeChinese.llBtn.visibility = View.GONE
        initAdapter()

        initViewData()
    }


    private fun initViewData() {
        // Starting the tag as "" means diagnosisCode is sent as "" rather than null when no
        // diagnosis was picked.
        binding.editDiagnosis.setTag(R.id.tag_view_content_id, "")
        binding.editDiagnosis.setOnClickListener {
            selectJbLaunch.launch(intent(SelectZdActivity::class.java) {
                putExtra("select", select)
            })
        }
    }


    override fun obtainData() {
        // Prefill runs before the radio listeners below are attached, so the checks it makes do
        // not reach paramChineseRecipe through them; recipeInfoSuccess sets those fields itself.
        loadData()

        binding.tvAddRp.setOnClickListener {
            addChineseDrug()
        }

        // The button initially submits the recipe.
        btnSign()

        binding.tvAppealMore.setOnClickListener {
            // The quick-text screen is opened with a request code, so its result arrives in
            // onActivityResult, not through a launcher.
            ARouter.getInstance().build("/mine/quickActivity")
                .withInt("selectType", 2)
                .navigation(this@EditRecipeChineseActivity, requestAppeal)
        }

        binding.tvSolveMore.setOnClickListener {
            ARouter.getInstance().build("/mine/quickActivity")
                .withInt("selectType", 2)
                .navigation(this@EditRecipeChineseActivity, requestSolve)
        }
        binding.includeChinese.tvAddDrug.setOnClickListener {
            addChineseDrug()
        }
        // checkOne stores frying 1 and checkTwo stores 0, the same mapping recipeInfoSuccess uses
        // when it restores the group.
        binding.includeChinese.rbGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.checkOne -> {
                    paramChineseRecipe.frying = 1
                }
                R.id.checkTwo -> {
                    paramChineseRecipe.frying = 0
                }
            }
        }

        // checkOne2 stores dosageForm 0 and checkTwo2 stores 1.
        binding.includeChinese.rbGroup2.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.checkOne2 -> {
                    paramChineseRecipe.dosageForm = 0
                }
                R.id.checkTwo2 -> {
                    paramChineseRecipe.dosageForm = 1
                }
            }
        }
        binding.includeChinese.tvFrequency.setOnClickListener {
            frequencyPopup.showPopupWindow(it)
        }
        binding.includeChinese.tvJf.setOnClickListener {
            jfPopup.showPopupWindow(it)
        }
        binding.includeChinese.tvFf.setOnClickListener {
            ffPopup.showPopupWindow(it)
        }


    }


    private fun addChineseDrug() {
        // The picker receives the current rows and shop so that it can start from them.
        addChineseDrugLaunch.launch(intent(AddDrugsChineseActivity::class.java) {
            putParcelableArrayListExtra(
                "drugs",
                ArrayList(mDrugsAdapter.data)
            )
            putExtra("shopId", chineseShopId)
            putExtra("shopName", chineseShopName)
        })
    }

    private fun sendRecipe() {
        sendChineseRecipe()

    }

    /**
     * Checks run in order, and the first failure shows a message and returns, so a row with num 0
     * is reported before a missing complaint. Rows with status 1 block sending until they are
     * deleted.
     */
    private fun sendChineseRecipe() {
        if (mDrugsAdapter.data.any { it.num == 0 }) {
            show("请填写药品数量")
            return
        }

        if (binding.editAppeal.text.toString().isEmpty()) {
            show("请输入主诉")
            return
        }

        val zd = binding.editDiagnosis.text.toString()
        if (zd.isEmpty() || zd == "请选择疾病") {
            show("请选择诊断")
            return
        }
        if (mDrugsAdapter.data.size < 1) {
            show("请添加药材")
            return
        }
        val noStock = mDrugsAdapter.data.filter {
            it.status == 1
        }
        if (noStock.isNotEmpty()) {
            show("请先删除已下架药品")
            return
        }
        if (binding.includeChinese.etNum.text.isNullOrEmpty()) {
            show("请输入剂数")
            return
        }
        if (paramChineseRecipe.frequencyId.isEmpty()) {
            show("请选择频率")
            return
        }
        if (paramChineseRecipe.decoctingMethodId.isEmpty()) {
            show("请选择煎法")
            return
        }
        if (paramChineseRecipe.dosageValueId.isEmpty()) {
            show("请选择服法")
            return
        }
        // Dose count, herbs and shop are copied into paramChineseRecipe only after every check has
        // passed.
        paramChineseRecipe.dosage = binding.includeChinese.etNum.text.toString().toInt()
        paramChineseRecipe.herbalChildList = mDrugsAdapter.data
        paramChineseRecipe.shopId = chineseShopId
        // The id is null until a recipeId is known; after addSuccess stores one, later submits
        // carry it.
        presenter.addRecipe(
            ParamRecipe(
                binding.editAppeal.text.toString(),
                herbal = null,
                herbalChild = paramChineseRecipe,
                diagnosis = binding.editDiagnosis.text.toString(),
                diagnosisCode = binding.editDiagnosis.getTag(
                    R.id.tag_view_content_id
                ) as? String,
                backupDiagnosisCode = null,
                opinion = binding.editSolve.text.toString(),
                orderId = orderId,
                id = recipeId.ifEmpty { null }
            )
        )
    }

    private fun changeRecipe() {
        // The recipe being changed is the loaded one, until addSuccess stores the id it answers.
        recipeId = recipeId.ifEmpty { recipeEntity?.id.orEmpty() }
        changeChineseRecipe()
    }


    /**
     * Runs the same checks as sendChineseRecipe except the zero-quantity check, and passes
     * recipeId both inside the params and as a separate argument.
     */
    private fun changeChineseRecipe() {
        if (binding.editAppeal.text.toString().isEmpty()) {
            show("请输入主诉")
            return
        }
        val diagnosis = binding.editDiagnosis.text.toString()
        if (diagnosis.isEmpty() || diagnosis == "请选择疾病") {
            show("请输入诊断")
            return
        }
        if (mDrugsAdapter.data.size < 1) {
            show("请添加药材")
            return
        }
        val noStock = mDrugsAdapter.data.filter {
            it.status == 1
        }
        if (noStock.isNotEmpty()) {
            show("请先删除已下架药品")
            return
        }
        if (binding.includeChinese.etNum.text.isNullOrEmpty()) {
            show("请输入剂数")
            return
        }
        if (paramChineseRecipe.frequencyId.isEmpty()) {
            show("请选择频率")
            return
        }
        if (paramChineseRecipe.decoctingMethodId.isEmpty()) {
            show("请选择煎法")
            return
        }
        if (paramChineseRecipe.dosageValueId.isEmpty()) {
            show("请选择服法")
            return
        }
        paramChineseRecipe.dosage = binding.includeChinese.etNum.text.toString().toInt()
        paramChineseRecipe.herbalChildList = mDrugsAdapter.data
        paramChineseRecipe.shopId = chineseShopId
        presenter.changeRecipe(
            ParamRecipe(
                binding.editAppeal.text.toString(),
                herbal = null,
                herbalChild = paramChineseRecipe,
                diagnosis = binding.editDiagnosis.text.toString(),
                diagnosisCode = binding.editDiagnosis.getTag(
                    R.id.tag_view_content_id
                ) as? String,
                backupDiagnosisCode = null,
                opinion = binding.editSolve.text.toString(),
                orderId = orderId,
                id = recipeId.ifEmpty { null }
            ), recipeId
        )
    }

    private fun initAdapter() {

        // Only these two child views produce item-child clicks.
        mDrugsAdapter.addChildClickViewIds(
            R.id.tvDelete,
            R.id.tvUse
        )
        binding.includeChinese.rvDrug.itemAnimator = FadeInAnimator()
        binding.includeChinese.rvDrug.adapter = mDrugsAdapter
        mDrugsAdapter.isEdit = true
        // goneDelete starts true here; recipeInfoSuccess sets it false, and a confirmed signature
        // sets it true again.
        mDrugsAdapter.goneDelete = true
        mDrugsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as HerbalDetailEntity
            when (view.id) {
                R.id.tvDelete -> {
                    // After removal, the delete group, the total and the button are refreshed;
                    // btnSign rewires the button back to submitting even after a signature.
                    mDrugsAdapter.removeAt(position)
                    refreshLayout()
                    binding.includeChinese.tvPrice.text =
                        "金额：" + mDrugsAdapter.data.sumOf { it.price * it.num }.f2y()
                    btnSign()
                }

                R.id.tvUse -> {
                    // The row index is saved because the usage popup's click handler runs later
                    // and needs to know which row to update.
                    this.position = position
                    usagePopup.showPopupWindow(view)
                }

            }
        }
    }


    private fun loadData() {
        // The four popups stay empty until the dictionary callbacks run; the form is prefilled
        // only when an entity was injected.
        presenter.getDict()
        entity?.let {
            recipeInfoSuccess(it)
        }
    }

    /**
     * Stores the id so that later submits and the isSign queries use it, then starts the template
     * upload for it.
     */
    override fun addSuccess(recipeId: String) {
        this.recipeId = recipeId
        presenter.templateUpload(recipeId)
    }

    /**
     * Loads the entity into both the views and paramChineseRecipe. The shop-change control is
     * shown and wired only when the entity has a shop id.
     */
    private fun recipeInfoSuccess(entity: RecipeEntity) {
        recipeEntity = entity
        this.chineseShopId = entity.herbalChild?.shopId ?: ""
        this.chineseShopName = entity.herbalChild?.shopName ?: ""
        if (chineseShopId.isNotEmpty()) {
            binding.includeChinese.tvShopName.text =
                String.format(getString(R.string.home_shop_name), chineseShopName)
            binding.includeChinese.tvShopName.visibility = View.VISIBLE
            binding.includeChinese.tvChangeShop.visibility = View.VISIBLE

            binding.includeChinese.tvChangeShop.setOnClickListener {
                selectShopLaunch.launch(intent(SelectShopActivity::class.java) {
                    putParcelableArrayListExtra(
                        "drugList",
                        ArrayList(
                            mDrugsAdapter.data.map {
                                SelectShopEntity(
                                    it.num,
                                    it.skuId,
                                )
                            })
                    )
                    putExtra("shopId", chineseShopId)
                    putExtra("userId", userId)
                    putExtra("type", 1)
                })
            }
        }
        mDrugsAdapter.goneDelete = false
        binding.tvAddRp.visibility = View.VISIBLE
        tvBarRight.visibility = View.VISIBLE
        binding.editSolve.setText(entity.opinion ?: "")
        if (!entity.diagnosis.isNullOrEmpty()) {
            binding.editDiagnosis.text = entity.diagnosis
            binding.editDiagnosis.setTag(
                R.id.tag_view_content_id,
                entity.diagnosisCode
            )
        }
        // The complaint is taken from the injected appealStr, not from the entity.
        binding.editAppeal.setText(appealStr)

        if (entity.herbalChild != null) {
            // Null num, price and status become 0, and null skuId and name become "", so the
            // totals and checks never see null.
            mDrugsAdapter.setList(
                entity.herbalChild?.herbalChildList?.map {
                    HerbalDetailEntity(
                        it.doctorMutexSignature,
                        it.num ?: 0,
                        it.pkUnit,
                        it.pkUnitId,
                        it.skuId ?: "",
                        it.name ?: "",
                        it.usageId,
                        it.usaged,
                        it.price ?: 0,
                        it.status ?: 0,
                    )
                }
            )

            // Frying 0 checks checkTwo, and any other value checks checkOne.
            binding.includeChinese.rbGroup.check(if (entity.herbalChild?.frying == 0) R.id.checkTwo else R.id.checkOne)
            paramChineseRecipe.frying = entity.herbalChild?.frying ?: 0
            binding.includeChinese.etNum.setText(entity.herbalChild?.dosage?.toString() ?: "")
            paramChineseRecipe.dosage = entity.herbalChild?.dosage ?: 0
            binding.includeChinese.tvFrequency.text = entity.herbalChild?.frequency
            paramChineseRecipe.frequency = entity.herbalChild?.frequency ?: ""
            paramChineseRecipe.frequencyId = entity.herbalChild?.frequencyId ?: ""
            // Only dosageForm 0 maps to checkOne2 and 0; any other value, including null, maps to
            // checkTwo2 and 1.
            binding.includeChinese.rbGroup2.check(if (entity.herbalChild?.dosageForm == 0) R.id.checkOne2 else R.id.checkTwo2)
            paramChineseRecipe.dosageForm = if (entity.herbalChild?.dosageForm == 0) 0 else 1
            binding.includeChinese.tvJf.text = entity.herbalChild?.decoctingMethod
            paramChineseRecipe.decoctingMethod = entity.herbalChild?.decoctingMethod ?: ""
            paramChineseRecipe.decoctingMethodId = entity.herbalChild?.decoctingMethodId ?: ""
            binding.includeChinese.tvFf.text = entity.herbalChild?.dosageValue
            paramChineseRecipe.dosageValue = entity.herbalChild?.dosageValue ?: ""
            paramChineseRecipe.dosageValueId = entity.herbalChild?.dosageValueId ?: ""
            // Null num or price count as 0 in the restored total.
            binding.includeChinese.tvPrice.text =
                "金额：" + entity.herbalChild?.herbalChildList?.sumOf { (it.num ?: 0) * (it.price ?: 0L) }
                    .f2y()
            refreshLayout()
        }


    }

    /**
     * Set only by recipeInfoSuccess; its fromType 2 routes the submit button to changeRecipe.
     */
    private var recipeEntity: RecipeEntity? = null
    private fun refreshLayout() {
        // The delete group is visible exactly when there is at least one herb row.
        if (mDrugsAdapter.data.isNotEmpty()) {
            binding.includeChinese.delGroup.visibility = View.VISIBLE
        } else {
            binding.includeChinese.delGroup.visibility = View.GONE
        }
    }

    private fun btnSign() {
        binding.btnSend.text = getString(R.string.home_go_sign)
        binding.btnSend.setOnClickListener {
            if (recipeEntity?.fromType == 2) {
                changeRecipe()
            } else {
                sendRecipe()
            }
        }
    }

    /**
     * Final step: hands recipeId back to the caller as "id" and closes the screen.
     */
    private fun btnSend() {
        binding.btnSend.text = getString(R.string.home_send_recipe)
        binding.btnSend.setOnClickListener {
            setResult(Activity.RESULT_OK, intent {
                putExtra("id", recipeId)
            })
            finish()
        }
    }

    /**
     * The flag lets onResume query the signature even if the signing page does not return
     * RESULT_OK.
     */
    override fun templateUpdate(recipeId: String, url: String) {
        isSignActivity = true
        signLaunch.launch(intent(WebActivity::class.java) {
            val params = WebActivity.params(url, 8)
            putExtras(params)
        })
    }

    override fun isSign(isSign: Boolean) {
        // A confirmed signature locks editing: it hides adding, sets goneDelete, and turns the
        // button into the final return.
        if (isSign) {
            binding.tvAddRp.visibility = View.GONE
            mDrugsAdapter.goneDelete = true
            mDrugsAdapter.notifyDataSetChanged()
            btnSend()
            show("签名成功")
        } else {
            show("签名失败，请重试")
        }
    }


    override fun usage(list: List<DictionaryEntity>) {
        usagePopup.adapter.setList(list.map { it.name ?: "" })
        usagePopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        usagePopup.adapter.setOnItemClickListener { _, _, i ->
            mDrugsAdapter.data[position].usageId = list[i].id
            mDrugsAdapter.data[position].usaged = list[i].name
            mDrugsAdapter.notifyItemChanged(position)
            usagePopup.dismiss()
        }
    }

    override fun frequency(list: List<DictionaryEntity>) {
        frequencyPopup.adapter.setList(list.map { it.name ?: "" })
        frequencyPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // Name and id are stored together, because the submit checks look only at frequencyId.
        frequencyPopup.adapter.setOnItemClickListener { _, _, i ->
            paramChineseRecipe.frequency = list[i].name ?: ""
            paramChineseRecipe.frequencyId = list[i].id ?: ""
            binding.includeChinese.tvFrequency.text = list[i].name ?: ""
            frequencyPopup.dismiss()
        }
    }

    override fun jianfa(list: List<DictionaryEntity>) {
        jfPopup.adapter.setList(list.map { it.name ?: "" })
        jfPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The submit checks look only at decoctingMethodId.
        jfPopup.adapter.setOnItemClickListener { _, _, i ->
            paramChineseRecipe.decoctingMethod = list[i].name ?: ""
            paramChineseRecipe.decoctingMethodId = list[i].id ?: ""
            binding.includeChinese.tvJf.text = list[i].name ?: ""
            jfPopup.dismiss()
        }
    }

    override fun fufa(list: List<DictionaryEntity>) {
        ffPopup.adapter.setList(list.map { it.name ?: "" })
        ffPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The submit checks look only at dosageValueId.
        ffPopup.adapter.setOnItemClickListener { _, _, i ->
            paramChineseRecipe.dosageValue = list[i].name ?: ""
            paramChineseRecipe.dosageValueId = list[i].id ?: ""
            binding.includeChinese.tvFf.text = list[i].name ?: ""
            ffPopup.dismiss()
        }
    }

    override fun selectSkuByShop(list: List<SelectSkuByShopEntity>) {
        // Rows whose skuId equals a returned oldSkuId get the new sku, name, unit and price; num
        // and usage are kept, and unmatched rows are left unchanged.
        mDrugsAdapter.data.forEach { entity ->
            list.forEach { shopSku ->
                if (entity.skuId == shopSku.oldSkuId) {
                    entity.skuId = shopSku.skuId ?: ""
                    entity.skuName = shopSku.skuName ?: ""
                    entity.pkUnit = shopSku.pkUnit ?: ""
                    entity.pkUnitId = shopSku.pkUnitId ?: ""
                    entity.price = shopSku.price ?: 0
                }
            }
        }
        mDrugsAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data or with another result code are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == requestAppeal) {
                binding.editAppeal.setText(data.getStringExtra("content"))
            } else if (requestCode == requestSolve) {
                binding.editSolve.setText(data.getStringExtra("content"))
            }
        }
    }

    companion object {
        /**
         * Builds the extras that the ARouter injector reads, under the same keys; useTitle is not
         * included.
         */
        fun getParams(
            entity: RecipeEntity, orderId: String, userId: String, patientId: String,
            appealStr: String
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("entity", entity)
            bundle.putString("orderId", orderId)
            bundle.putString("userId", userId)
            bundle.putString("patientId", patientId)
            bundle.putString("appealStr", appealStr)
            return bundle
        }
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so each opening of the signing page produces one status query
        // here.
        if (isSignActivity) {
            isSignActivity = false
            presenter.isSign(recipeId)
        }
    }

}
