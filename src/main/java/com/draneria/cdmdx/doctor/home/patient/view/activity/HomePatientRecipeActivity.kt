/*
 * Lets a doctor write, sign and return a prescription for a chat-consultation patient. There is a
 * Western-drug tab, and a Chinese-herbal tab that appears only when the stored user info has
 * medicinerType 2. On start the presenter is asked for dictionaries and for the recipe tied to
 * orderId. recipeSuccess then requests the details, and recipeInfoSuccess fills both drug lists
 * and the form. Drugs come back from picker screens through activity-result launchers into
 * RpAdapter (Western) or AdapterHomePatientRecipe (herbal); herbal lists are re-priced through
 * presenter.selectSkuByShop. The send button validates and submits, then addSuccess,
 * templateUpdate and isSign drive the signing step, after which the button returns recipeId to the
 * caller.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.draneria.base.activity.WebActivity
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.age
import com.draneria.base.utils.f2y
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.ActivityHomePatientRecipeBinding
import com.draneria.cdmdx.doctor.home.entity.ChatCardInfoEntity
import com.draneria.cdmdx.doctor.home.entity.HerbalDetailEntity
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.entity.MutexMapEntity
import com.draneria.cdmdx.doctor.home.entity.PatientCaseEntity
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity
import com.draneria.cdmdx.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.entity.params.ParamChineseRecipe
import com.draneria.cdmdx.doctor.home.entity.params.ParamRecipe
import com.draneria.cdmdx.doctor.home.patient.contract.HomePatientRecipeContract
import com.draneria.cdmdx.doctor.home.patient.presenter.HomePatientRecipePresenter
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.AdapterHomePatientRecipe
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.RpAdapter
import com.draneria.cdmdx.doctor.home.view.activity.EditDoseActivity
import com.draneria.cdmdx.doctor.home.view.activity.HistoryRecipeActivity
import com.draneria.cdmdx.doctor.home.view.activity.WesternTemplateActivity
import com.draneria.cdmdx.doctor.home.view.popup.CalendarPopup
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import jp.wasabeef.recyclerview.animators.FadeInAnimator

class HomePatientRecipeActivity : BaseMVPActivity<HomePatientRecipePresenter,ActivityHomePatientRecipeBinding>(),HomePatientRecipeContract.View {
    /**
     * Supplies the patient header (name, sex, birthday) and the initial chief complaint before any
     * recipe details arrive.
     */
    @JvmField
    @Autowired
    var chatCardInfoEntity: ChatCardInfoEntity?=null
    /**
     * Set just before the signing web page opens. onResume checks it and clears it, so the
     * sign-state query there runs once per return from that page.
     */
    private var isSignActivity = false
    /**
     * Row index of the Western drug being edited. It is saved before EditDoseActivity opens so
     * that editDrugLaunch knows which row to replace.
     */
    private var position = 0
    /**
     * Stays null until recipeInfoSuccess. btnSign reads its fromType to choose between updating
     * the prescription and sending a new one.
     */
    private var recipeEntity: RecipeEntity?=null
    /**
     * Sent as chatRoom_id in every ParamRecipe and used by loadData to look up the existing recipe
     * id.
     */
    @JvmField
    @Autowired
    var orderId: String = ""
    /**
     * Forwarded to the drug pickers, the template screen and the history screen. The Western
     * picker receives it under the key "patientId".
     */
    @JvmField
    @Autowired
    var userId: String = ""
    /**
     * Read only when opening the history screen.
     */
    @JvmField
    @Autowired
    var patientId: String = ""
    /**
     * Empty until recipeSuccess or addSuccess stores one. The change paths send null for recipe_id
     * while it is empty.
     */
    internal var recipeId:String = ""//处方id
    /**
     * Request codes for the two ARouter navigations in obtainData. They must differ so that
     * onActivityResult can route the returned text to the complaint field or the opinion field.
     */
    private val requestAppeal = 16
    private val requestSolve = 32
    /**
     * Shop the herbal list belongs to. It is set by add and template results or by recipe details,
     * passed back to AddDrugsChineseActivity, and copied into paramChineseRecipe.shopId before
     * each submit.
     */
    private var chineseShopId:String = ""
    private var chineseShopName:String = ""
    /**
     * Defaults to 1 and is overwritten by recipeSuccess. It is only forwarded to the Western drug
     * picker.
     */
    private var medicineType:Int = 1
    companion object{
       fun getParams(chatCardInfoEntity: ChatCardInfoEntity, orderId: String, userId: String, patientId: String):Bundle{
           val bundle = Bundle()
           bundle.putParcelable("chatCardInfoEntity",chatCardInfoEntity)
           bundle.putString("orderId",orderId)
           bundle.putString("userId",userId)
           bundle.putString("patientId",patientId)
           return bundle
       }
    }

    //编辑药品
    private val editDrugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        //更改用量
        if (it.resultCode == RESULT_OK) {
            // A result without "paramDose" leaves the list untouched. Otherwise the row at the
            // saved position is replaced.
            val data = it.data?.getParcelableExtra<TemplateListEntity.Info>("paramDose") ?: return@registerForActivityResult
            adapter.setData(position, data)
        }
    }

    //添加西药
    private val addWestDrugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        //添加药品
        if (it.resultCode == RESULT_OK) {
            val data = it.data?.getParcelableExtra<TemplateListEntity.Info>("paramDose") ?: return@registerForActivityResult
            adapter.addData(data)
        }
    }

    //添加药材
    private val addChineseDrugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        //添加药材返回
        if (it.resultCode == RESULT_OK) {
            // A missing "items" list aborts the handler before the shop id and name are
            // overwritten.
            val items = it.data?.getParcelableArrayListExtra<HerbalDetailEntity>("items") ?: return@registerForActivityResult
            chineseShopId = it.data?.getStringExtra("shopId")?:""
            chineseShopName = it.data?.getStringExtra("shopName")?:""
            val mutexMapEntity = it.data?.getSerializableExtra("mutexMapEntity") as? MutexMapEntity
            mDrugsAdapter.addData(items)
            // Walks every herb now in the list. If a mutex-map entry's list contains the herb's
            // skuName, the herb copies doctorMutexSignature from the returned item whose skuId
            // equals that entry's key. Example: map {"A": ["X"]} with herb X listed and a returned
            // item with skuId "A" gives X the signature of item A.
            mDrugsAdapter.data.forEachIndexed { index, drugPriceEntity ->
                mutexMapEntity?.map?.forEach{ (key,list) ->
                    if(list.contains(drugPriceEntity.skuName)){
                        val findIndex = items.indexOfFirst {
                            key == it.skuId
                        }
                        if (findIndex >= 0 && items.size> findIndex){
                            drugPriceEntity.doctorMutexSignature = items[findIndex].doctorMutexSignature
                        }
                    }
                }
            }
            // The delete group is shown only while at least one herb is listed.
            if (mDrugsAdapter.data.isEmpty()){
                binding.includeChinese.delGroup.visibility = View.GONE
            }else{
                binding.includeChinese.delGroup.visibility = View.VISIBLE
            }
            // The total is the sum of num*price formatted by f2y. For example, herbs with num 2 at
            // price 150 and num 3 at price 100 sum to 600 before formatting.
            binding.includeChinese.tvPrice.text = "金额：${f2y(mDrugsAdapter.data.sumOf {
                it.num*it.price
            })}"
            // Flag 1 marks this call as the add path (the template path passes 2). The presenter's
            // answer arrives in selectSkuByShop, which rebuilds the list.
            presenter.selectSkuByShop(mDrugsAdapter.data,chineseShopId,1)
        }
    }

    //处方模板
    private val templateLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // Returned type 0 means a Western template, which replaces RpAdapter's rows directly.
            // Any other type is an herbal list, which is not shown until selectSkuByShop matches
            // it against the shop.
            val state = it.data?.extras?.getInt("type")
            if (state == 0){
                val list = it.data?.extras?.getParcelableArray("list")
                    ?.filterIsInstance<TemplateListEntity.Info>() ?: return@registerForActivityResult
                adapter.setList(list)
            }else{
                val list = it.data?.extras?.getParcelableArray("list")
                    ?.filterIsInstance<HerbalDetailEntity>() ?: return@registerForActivityResult
                chineseShopId = it.data?.getStringExtra("shopId")?:""
                chineseShopName = it.data?.getStringExtra("shopName")?:""
                presenter.selectSkuByShop(list,chineseShopId,2)
            }
            // Both template kinds overwrite the diagnosis text and its code tag, using empty
            // strings when the extras are absent.
            val name = it.data?.extras?.getString("name") ?: ""
            val code = it.data?.extras?.getString("code") ?: ""
            binding.editDiagnosis.setText(name)
            binding.editDiagnosis.setTag(R.id.tag_view_content_id,code)
        }
    }

    //处方记录
    private val historyLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // A recipe picked from history is passed straight back to this screen's caller, and
            // this screen closes.
            setResult(RESULT_OK, it.data)
            finish()
        }
    }

    //签名页面
    private val signLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // Only a RESULT_OK return from the signing page re-queries the sign state here;
            // onResume queries it as well when isSignActivity is set.
            presenter.isSign(recipeId)
        }
    }
    
    /**
     * Raw JSON of the last disease selection. It is handed back to SelectZdActivity on the next
     * open so the previous choice can be shown.
     */
    internal var select = ""
    
    //选择疾病页面
    private val selectJbLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == RESULT_OK){
            select = it.data?.getStringExtra("select") ?: return@registerForActivityResult
            // The selection is a JSON object whose values are arrays. Each value is re-serialised
            // and parsed as IdAndNameEntity, and then all lists are flattened. Example:
            // {"a":[{N1,C1}],"b":[{N2,C2}]} gives the text "N1,N2" and the tag "C1|C2", in the
            // parsed map's iteration order.
            val parseJson = JSONObject.parseObject(select)
            val map = parseJson.toMutableMap()
            val field = map.mapValues {
                val parseArray = JSONArray.parseArray(JSONObject.toJSONString(it.value), IdAndNameEntity::class.java)
                parseArray.toMutableList()
            }
            val allList = ArrayList<IdAndNameEntity>()
            field.values.forEach {
                allList.addAll(it)
            }
            //allList 是以选择的项
            binding.editDiagnosis.setText(allList.map {
                it.name
            }.joinToString(","))
            binding.editDiagnosis.setTag(R.id.tag_view_content_id,allList.map {
                it.code
            }.joinToString("|"))
        }
    }
    
    /**
     * Western rows are held in adapter and herbal rows in mDrugsAdapter. Each send or change path
     * reads only the adapter for the current tab.
     */
    private val adapter: RpAdapter by lazy { RpAdapter() }
    private val mDrugsAdapter: AdapterHomePatientRecipe by lazy { AdapterHomePatientRecipe() }

    //频率Popup
    private val frequencyPopup: CalendarPopup by lazy { CalendarPopup(this) }

    //煎法Popup
    private val jfPopup: CalendarPopup by lazy { CalendarPopup(this) }

    //服法Popup
    private val ffPopup: CalendarPopup by lazy { CalendarPopup(this) }

    /**
     * A single instance lives for the whole screen. The radio groups, popups and recipeInfoSuccess
     * write into it, and the herbal send paths add dosage, list and shop right before submitting.
     */
    private val paramChineseRecipe = ParamChineseRecipe()

    /**
     * ARouter.inject has to run before initViewData, which reads chatCardInfoEntity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.home_issued_prescription))
        KeyboardUtils.fixAndroidBug5497(this)
        initAdapter()
        initViewData()
    }

    @SuppressLint("SetTextI18n")
    private fun initViewData() {
        val list = ArrayList<CustomTabEntity>()
        list.add(object : CustomTabEntity {
            override fun getTabTitle(): String = "西药"
            override fun getTabSelectedIcon(): Int = 0
            override fun getTabUnselectedIcon(): Int = 0
        })
        // Without medicinerType 2 only the Western tab exists, so currentTab stays 0 and every
        // send, change and add goes down the Western path.
        if (SPUtil.getUserInfoEntity()?.medicinerType == 2) list.add(object : CustomTabEntity {
            override fun getTabTitle(): String = "中药"
            override fun getTabSelectedIcon(): Int = 0
            override fun getTabUnselectedIcon(): Int = 0
        })
        binding.tlTitle.setTabData(list)
        binding.tlTitle.setOnTabSelectListener(object : OnTabSelectListener{
            // Position 0 shows the Western section and any other position shows the herbal one.
            // The shared add button's label follows the tab.
            override fun onTabSelect(position: Int) {
                if (position == 0){
                    binding.includeWest.root.visibility = View.VISIBLE
                    binding.includeChinese.root.visibility = View.GONE
                    binding.tvAddRp.text = getString(R.string.home_add_drug)
                }else{
                    binding.includeChinese.root.visibility = View.VISIBLE
                    binding.includeWest.root.visibility = View.GONE
                    binding.tvAddRp.text = getString(R.string.home_add_drug_chinese)
                }
            }
            override fun onTabReselect(position: Int) {

            }
        } )
        binding.tvName.text = chatCardInfoEntity?.patientName
        // Any value other than 1, including null, is shown as 女.
        binding.tvSex.text = if (chatCardInfoEntity?.sex == 1) "男" else "女"
        binding.tvAge.text = chatCardInfoEntity?.birthday?.age()
        binding.editAppeal.setText(chatCardInfoEntity?.conditions ?: "")
        // The code tag starts as an empty string, so diagnosisCode is sent as "" rather than null
        // when no disease was chosen.
        binding.editDiagnosis.setTag(R.id.tag_view_content_id,"")
        binding.editDiagnosis.setOnClickListener {
            selectJbLaunch.launch(intent(SelectZdActivity::class.java) {
                putExtra("select", select)
            })
        }
    }

    /**
     * btnSign puts the send button into sign mode for the first time here. Every later btnSign
     * call resets it to that mode.
     */
    override fun obtainData() {
        loadData()
        binding.tvAddRp.setOnClickListener {
            // The same add button serves both tabs, chosen by the tab that is current at click
            // time.
            if (binding.tlTitle.currentTab == 0){//西药添加
                addWestDrug()
            }else{//中药添加
                addChineseDrug()
            }
        }
        btnSign()
        binding.tvAppealMore.setOnClickListener {
            // These navigations use request codes, so their results arrive in onActivityResult
            // rather than through a launcher.
            ARouter.getInstance().build("/mine/quickActivity")
                .withInt("selectType", 2)
                .navigation(this, requestAppeal)
        }
        binding.tvSolveMore.setOnClickListener {
            ARouter.getInstance().build("/mine/quickActivity")
                .withInt("selectType", 2)
                .navigation(this, requestSolve)
        }

        //西药
        binding.includeWest.tvRecipeTemplate.setOnClickListener {
            templateLaunch.launch(intent(WesternTemplateActivity::class.java) {
                putExtra("type", 0)
            })
        }
        binding.includeWest.tvAddDrug.setOnClickListener {
            addWestDrug()
        }
        binding.includeWest.tvRecipeHistory.setOnClickListener {
            historyLaunch.launch(intent(HistoryRecipeActivity::class.java) {
                putExtra("patientId", patientId)
                putExtra("type", 0)
                putExtra("orderId", orderId)
                putExtra("userId", userId)
                putExtra("appealStr", binding.editAppeal.text.toString())
            })
        }

        //中药
        binding.includeChinese.tvRecipeTemplate.setOnClickListener {
            // The same template screen is opened with type 1. templateLaunch branches on the
            // "type" that the screen returns.
            templateLaunch.launch(intent(WesternTemplateActivity::class.java) {
                putExtra("type", 1)
                putExtra("userId", userId)
            })
        }
        binding.includeChinese.tvAddDrug.setOnClickListener {
            addChineseDrug()
        }
        binding.includeChinese.tvRecipeHistory.setOnClickListener {
            historyLaunch.launch(intent(HistoryRecipeActivity::class.java) {
                putExtra("patientId", patientId)
                putExtra("type", 1)
                putExtra("orderId", orderId)
                putExtra("userId", userId)
                putExtra("appealStr", binding.editAppeal.text.toString())
            })
        }
        // checkOne sets frying to 1 and checkTwo sets it to 0. Any other id leaves the value
        // unchanged.
        binding.includeChinese.rbGroup.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.checkOne){
                paramChineseRecipe.frying = 1
            }else if(checkId == R.id.checkTwo){
                paramChineseRecipe.frying = 0
            }
        }
        // checkOne2 sets dosageForm to 0 and checkTwo2 sets it to 1, which is the mapping
        // recipeInfoSuccess uses in reverse.
        binding.includeChinese.rbGroup2.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.checkOne2){
                paramChineseRecipe.dosageForm = 0
            }else if(checkId == R.id.checkTwo2){
                paramChineseRecipe.dosageForm = 1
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

    //去添加药品
    private fun addWestDrug(){
        addWestDrugLaunch.launch(intent(AddDrugsListActivity::class.java) {
            putExtra("patientId",userId)
            putExtra("medicineType",medicineType)
        })
    }

    //去添加药材
    private fun addChineseDrug(){
        addChineseDrugLaunch.launch(intent(AddDrugsChineseActivity::class.java) {
            // The current herbs are handed to the picker in a new ArrayList together with the
            // current shop.
            putParcelableArrayListExtra("drugs", arrayListOf<HerbalDetailEntity>().apply {
                addAll(mDrugsAdapter.data)
            })
            putExtra("shopId",chineseShopId)
            putExtra("shopName",chineseShopName)
            putExtra("userId",userId)
        })
    }

    //发送处方
    private fun sendRecipe(){
        if (binding.tlTitle.currentTab == 0){//发送西药处方
            sendWestRecipe()
        }else{//发送中药处方
            sendChineseRecipe()
        }
    }
    
    //发送西药处方
    private fun sendWestRecipe(){
        // The checks run in order, and the first one that fails shows a toast and stops. Diagnosis
        // text equal to "请选择疾病" counts as empty.
        if (binding.editAppeal.text.toString().isEmpty()){
            show("请输入主诉")
            return
        }
        if (binding.editDiagnosis.text.toString().isEmpty() || binding.editDiagnosis.text.toString() == "请选择疾病"){
            show("请选择诊断")
            return
        }
        if (adapter.data.size < 1){
            show("请添加药品")
            return
        }
        // Any row with status 1 blocks sending until that row is deleted.
        if (adapter.data.any {
                it.status == 1
            }){
            show("请先删除已下架药品")
            return
        }
        // Only the Western list is sent, and the herbal parameter keeps its default. addSuccess,
        // the contract's add callback, continues the flow.
        presenter.addRecipe(ParamRecipe(
            binding.editAppeal.text.toString(),
            adapter.data,
            chatRoom_id = orderId,
            diagnosis = binding.editDiagnosis.text.toString(),
            diagnosisCode = binding.editDiagnosis.getTag(R.id.tag_view_content_id) as? String,
            opinion = binding.editSolve.text.toString(),
            instructions = binding.editAdvice.text.toString()//医嘱
        ))
    }

    //发送中药处方
    private fun sendChineseRecipe(){
        // Same checks as the Western path, plus dose count, frequency, decoction method and usage.
        // The last three are ids filled only by the popups or by recipeInfoSuccess.
        if (binding.editAppeal.text.toString().isEmpty()){
            show("请输入主诉")
            return
        }
        if (binding.editDiagnosis.text.toString().isEmpty() || binding.editDiagnosis.text.toString() == "请选择疾病"){
            show("请选择诊断")
            return
        }
        if (mDrugsAdapter.data.size < 1){
            show("请添加药材")
            return
        }
        if (mDrugsAdapter.data.any {
                it.status == 1
            }){
            show("请先删除已下架药品")
            return
        }
        if (binding.includeChinese.etNum.text.isNullOrEmpty()){
            show("请输入剂数")
            return
        }
        if (paramChineseRecipe.frequencyId.isEmpty()){
            show("请选择频率")
            return
        }
        if (paramChineseRecipe.decoctingMethodId.isEmpty()){
            show("请选择煎法")
            return
        }
        if (paramChineseRecipe.dosageValueId.isEmpty()){
            show("请选择服法")
            return
        }
        // The dose count is read only after the non-empty check above. The list and shop are
        // attached at submit time so that they reflect the latest edits.
        paramChineseRecipe.dosage = binding.includeChinese.etNum.text.toString().toInt()
        paramChineseRecipe.herbalChildList = mDrugsAdapter.data
        paramChineseRecipe.shopId = chineseShopId
        presenter.addRecipe(ParamRecipe(
            binding.editAppeal.text.toString(),
            null,
            paramChineseRecipe,
            diagnosis = binding.editDiagnosis.text.toString(),
            diagnosisCode = binding.editDiagnosis.getTag(R.id.tag_view_content_id) as? String,
            opinion = binding.editSolve.text.toString(),
            instructions = binding.editAdvice.text.toString(),//医嘱
            chatRoom_id = orderId
        ))
    }

    //处方更新
    private fun changeRecipe(){
        // Used instead of sendRecipe when the loaded recipe has fromType 2.
        if (binding.tlTitle.currentTab == 0){//修改西药处方
            changeWestRecipe()
        }else{//修改中药处方
            changeChineseRecipe()
        }
    }
    //修改西药处方
    private fun changeWestRecipe(){
        if (binding.editAppeal.text.toString().isEmpty()){
            show("请输入主诉")
            return
        }
        if (binding.editDiagnosis.text.toString().isEmpty() || binding.editDiagnosis.text.toString() == "请选择疾病"){
            show("请输入诊断")
            return
        }
        if (adapter.data.size < 1){
            show("请添加药品")
            return
        }
        if (adapter.data.any {
                it.status == 1
            }){
            show("请先删除已下架药品")
            return
        }
        // recipeId travels both inside the body (null when empty) and as a separate argument.
        presenter.changeRecipe(ParamRecipe(
            binding.editAppeal.text.toString(),
            adapter.data,
            chatRoom_id = orderId,
            diagnosis = binding.editDiagnosis.text.toString(),
            diagnosisCode = binding.editDiagnosis.getTag(R.id.tag_view_content_id) as? String,
            opinion = binding.editSolve.text.toString(),
            instructions = binding.editAdvice.text.toString(),//医嘱
            recipe_id = if (recipeId.isNotEmpty()) recipeId else null,
        ),recipeId)
    }

    //修改中药处方
    private fun changeChineseRecipe(){
        if (binding.editAppeal.text.toString().isEmpty()){
            show("请输入主诉")
            return
        }
        if (binding.editDiagnosis.text.toString().isEmpty() || binding.editDiagnosis.text.toString() == "请选择疾病"){
            show("请输入诊断")
            return
        }
        if (mDrugsAdapter.data.size < 1){
            show("请添加药材")
            return
        }
        if (mDrugsAdapter.data.any {
                it.status == 1
            }){
            show("请先删除已下架药品")
            return
        }
        if (binding.includeChinese.etNum.text.isNullOrEmpty()){
            show("请输入剂数")
            return
        }
        if (paramChineseRecipe.frequencyId.isEmpty()){
            show("请选择频率")
            return
        }
        if (paramChineseRecipe.decoctingMethodId.isEmpty()){
            show("请选择煎法")
            return
        }
        if (paramChineseRecipe.dosageValueId.isEmpty()){
            show("请选择服法")
            return
        }
        paramChineseRecipe.dosage = binding.includeChinese.etNum.text.toString().toInt()
        paramChineseRecipe.herbalChildList = mDrugsAdapter.data
        paramChineseRecipe.shopId = chineseShopId
        presenter.changeRecipe(ParamRecipe(
            binding.editAppeal.text.toString(),
            null,
            paramChineseRecipe,
            diagnosis = binding.editDiagnosis.text.toString(),
            diagnosisCode = binding.editDiagnosis.getTag(R.id.tag_view_content_id) as? String,
            opinion = binding.editSolve.text.toString(),
            instructions = binding.editAdvice.text.toString(),//医嘱
            chatRoom_id = orderId,
            recipe_id = if (recipeId.isNotEmpty()) recipeId else null
        ),recipeId)
    }

    /**
     * The child view ids are registered before the listener, so clicks on the delete and dosage
     * buttons reach it.
     */
    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.itemBtnDelete, R.id.itemBtnEditDosage)
        //开启默认动画
        binding.includeWest.rvRp.itemAnimator = FadeInAnimator()
        binding.includeWest.rvRp.adapter = adapter
        adapter.setOnItemChildClickListener { mAdapter, view, position ->
            val item = mAdapter.getItem(position) as TemplateListEntity.Info
            when (view.id) {
                R.id.itemBtnDelete -> {//删除
                    mAdapter.removeAt(position)
                    btnSign()//删除-更新签名按钮状态
                }
                R.id.itemBtnEditDosage -> {//修改用量
                    // The row index is stored before launching, because editDrugLaunch needs it
                    // when the result returns.
                    this.position = position
                    editDrugLaunch.launch(activity.intent(EditDoseActivity::class.java) {
                        putExtra("entity", item)
                    })
                    // btnSign runs right after the launch, not after the result, and puts the
                    // button back into sign mode.
                    btnSign()//编辑用量-更新签名按钮状态
                }
            }
        }

        mDrugsAdapter.addChildClickViewIds(R.id.tvDelete)
        //开启默认动画
        binding.includeChinese.rvDrug.itemAnimator = FadeInAnimator()
        binding.includeChinese.rvDrug.adapter = mDrugsAdapter
        mDrugsAdapter.setOnItemChildClickListener { mAdapter, view, position ->
            when (view.id) {
                R.id.tvDelete -> {//删除
                    mAdapter.removeAt(position)
                    // The total is recomputed after the removal with the same num*price sum used
                    // elsewhere.
                    binding.includeChinese.tvPrice.text = "金额：${f2y(mDrugsAdapter.data.sumOf {
                        it.num*it.price
                    })}"
                    btnSign()//删除-更新签名按钮状态
                }
            }
        }
    }

    /**
     * Asks for the popup dictionaries and for the recipe linked to orderId. The answers come back
     * through the contract callbacks below.
     */
    private fun loadData(){
        presenter.getDict()
        presenter.getRecipeId(orderId)
    }
    
    //添加处方回调
    override fun addSuccess(recipeId:String) {
        // The id is stored before templateUpload so that the later sign check and the final result
        // both use it.
        this.recipeId = recipeId
        presenter.templateUpload(recipeId)
    }

    //查询处方时添加的药品
    override fun recipeDrugListSuccess(list: List<TemplateListEntity.Info>) {
        adapter.setList(list)
    }

    //处方信息返回
    override fun recipeSuccess(recipeId: String,medicineType: Int) {
        // The medicine type is kept for the Western picker before the full recipe is requested.
        this.recipeId = recipeId
        this.medicineType = medicineType
        presenter.getRecipeInfo(recipeId)
    }

     //获取处方详情返回
    override fun recipeInfoSuccess(entity: RecipeEntity) {
        // Loading an existing recipe shows the add button and the right bar button, sets
        // goneDelete to false on both adapters, and makes the chief complaint non-editable by
        // focus.
        recipeEntity = entity
        adapter.goneDelete = false
        mDrugsAdapter.goneDelete = false
        binding.tvAddRp.visibility = View.VISIBLE
        binding.editAppeal.isFocusable = false
        binding.editAppeal.isFocusableInTouchMode = false
        tvBarRight.visibility = View.VISIBLE
        if (entity.herbalChild != null){//中药回显
            // Each herbal child becomes an HerbalDetailEntity. A null num or price becomes 0 and a
            // null skuId or name becomes "".
            mDrugsAdapter.setList(entity.herbalChild?.herbalChildList?.map {
                HerbalDetailEntity(it.doctorMutexSignature,it.num?:0,it.pkUnit,it.pkUnitId,it.skuId?:"",it.name?:"",it.usageId,it.usaged,it.price?:0L)
            })
            if (mDrugsAdapter.data.isEmpty()){
                binding.includeChinese.delGroup.visibility = View.GONE
            }else{
                binding.includeChinese.delGroup.visibility = View.VISIBLE
            }
            // Checking a radio button fires the listener set in obtainData. frying 0 maps to
            // checkTwo and anything else to checkOne, which matches the default of 1 written
            // below.
            binding.includeChinese.rbGroup.check(if (entity.herbalChild?.frying == 0) R.id.checkTwo else R.id.checkOne)
            binding.includeChinese.etNum.setText("${entity.herbalChild?.dosage ?: ""}")
            binding.includeChinese.tvFrequency.text = entity.herbalChild?.frequency
            binding.includeChinese.rbGroup2.check(if (entity.herbalChild?.dosageForm == 0) R.id.checkOne2 else R.id.checkTwo2)
            binding.includeChinese.tvJf.text = entity.herbalChild?.decoctingMethod
            binding.includeChinese.tvFf.text = entity.herbalChild?.dosageValue

            // The ids are copied so that the herbal validation passes without reopening the
            // popups.
            paramChineseRecipe.decoctingMethod = entity.herbalChild?.decoctingMethod?:""
            paramChineseRecipe.decoctingMethodId = entity.herbalChild?.decoctingMethodId?:""
            paramChineseRecipe.dosage = entity.herbalChild?.dosage?:0
            paramChineseRecipe.dosageForm = entity.herbalChild?.dosageForm?:0
            paramChineseRecipe.dosageValue = entity.herbalChild?.dosageValue?:""
            paramChineseRecipe.dosageValueId = entity.herbalChild?.dosageValueId?:""
            paramChineseRecipe.frequency = entity.herbalChild?.frequency?:""
            paramChineseRecipe.frequencyId = entity.herbalChild?.frequencyId?:""
            paramChineseRecipe.frying = entity.herbalChild?.frying?:1
            paramChineseRecipe.herbalChildList = mDrugsAdapter.data
            paramChineseRecipe.shopId = entity.herbalChild?.shopId?:""

            chineseShopId = entity.herbalChild?.shopId?:""
            chineseShopName = entity.herbalChild?.shopName?:""
        }
        
        if (entity.child != null){//西药回显
            adapter.setList(entity.child)
        }
        
        // A recipe with herbal content switches to tab 1 and shows that section, the same as
        // tapping the tab.
        if (entity.herbalChild !=null){
            binding.tlTitle.currentTab = 1
            binding.includeChinese.root.visibility = View.VISIBLE
            binding.includeWest.root.visibility = View.GONE
            binding.tvAddRp.text = getString(R.string.home_add_drug_chinese)
        }

        binding.tvName.text = entity.patientName
        binding.tvSex.text = sex(entity.sex)
        binding.tvAge.text = entity.birthday.age()
        binding.editSolve.setText(entity.opinion ?: "")
        // Diagnosis and complaint are overwritten only when the recipe carries a non-empty value,
        // so earlier input survives otherwise.
        if (entity.diagnosis.isNullOrEmpty().not()) {
            binding.editDiagnosis.setText(entity.diagnosis)
            binding.editDiagnosis.setTag(R.id.tag_view_content_id,entity.diagnosisCode)
        }
        if (entity.chiefComplaint.isNullOrEmpty().not()) binding.editAppeal.setText(entity.chiefComplaint)
    }

    //签名按钮状态
    private fun btnSign() {
        binding.btnSend.text = getString(R.string.home_go_sign)
        binding.btnSend.setOnClickListener {
            if (binding.tlTitle.currentTab == 0 && adapter.data.size>0){
                adapter.data.forEach {
                    if (it.total == null || it.frequency.isNullOrEmpty() || it.sgDosage == null || it.sgDosageUnit.isNullOrEmpty() || it.usaged.isNullOrEmpty() || it.days == null) {
                        show("请填写用法用量"); return@setOnClickListener
                    }
                }
            }
            //fromType 为2时提交更新处方接口
            if (recipeEntity?.fromType == 2)changeRecipe() else sendRecipe()
        }
    }

    //发送按钮状态
    private fun btnSend() {
        // After signing, the button only returns recipeId to the caller and closes this screen.
        binding.btnSend.text = getString(R.string.home_send_recipe)
        binding.btnSend.setOnClickListener {
            setResult(RESULT_OK, intent {
                putExtra("recipeId", recipeId)
            })
            finish()
        }
    }

    /**
     * The flag is set before the launch so that onResume re-checks the signature when the web page
     * returns.
     */
    override fun templateUpdate(recipeId:String,url: String) {
        isSignActivity = true
        signLaunch.launch(intent(WebActivity::class.java) {
            putExtra("url", url)
        })
    }

    /**
     * Success hides the add button, sets goneDelete to true on both adapters, refreshes them and
     * swaps the button to send mode. Failure keeps the sign mode so the user can retry.
     */
    override fun isSign(isSign: Boolean) {
        if (isSign) {
            binding.tvAddRp.visibility = View.GONE
            adapter.goneDelete = true
            adapter.notifyDataSetChanged()
            mDrugsAdapter.goneDelete = true
            mDrugsAdapter.notifyDataSetChanged()
            btnSend()
            show("签名成功")
        } else {
            show("签名失败，请重试")
        }
    }

    /**
     * The popup rows map one to one onto list, so the clicked position indexes the same dictionary
     * entry. A null name or id is stored as "".
     */
    override fun frequency(list: List<DictionaryEntity>) {
        frequencyPopup.run {
            adapter.setList(list.map {
                it.name ?: ""
            })
            setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            adapter.setOnItemClickListener { _, _, position ->
                paramChineseRecipe.frequency = list[position].name?:""
                paramChineseRecipe.frequencyId = list[position].id?:""
                binding.includeChinese.tvFrequency.text = list[position].name?:""
                dismiss()
            }
        }
    }

    /**
     * Same wiring as frequency, writing the decoction method name and id.
     */
    override fun jianfa(list: List<DictionaryEntity>) {
        jfPopup.run {
            adapter.setList(list.map {
                it.name ?: ""
            })
            setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            adapter.setOnItemClickListener { _, _, position ->
                paramChineseRecipe.decoctingMethod = list[position].name?:""
                paramChineseRecipe.decoctingMethodId = list[position].id?:""
                binding.includeChinese.tvJf.text = list[position].name?:""
                dismiss()
            }
        }
    }

    /**
     * Same wiring as frequency, writing the usage name and id.
     */
    override fun fufa(list: List<DictionaryEntity>) {
        ffPopup.run {
            adapter.setList(list.map {
                it.name ?: ""
            })
            setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            adapter.setOnItemClickListener { _, _, position ->
                paramChineseRecipe.dosageValue = list[position].name?:""
                paramChineseRecipe.dosageValueId = list[position].id?:""
                binding.includeChinese.tvFf.text = list[position].name?:""
                dismiss()
            }
        }
    }

    /**
     * The diagnosis is replaced only when non-empty, but the opinion field is always overwritten
     * with ttOpinion.
     */
    override fun getCaseInfoSuccess(entity: PatientCaseEntity) {
        if (entity.medRecord.diagnosis.isNullOrEmpty().not()) {
            binding.editDiagnosis.setText(entity.medRecord.diagnosis)
            binding.editDiagnosis.setTag(R.id.tag_view_content_id,entity.medRecord.diagnosisCode)
        }
        binding.editSolve.setText(entity.medRecord.ttOpinion)
    }

    /**
     * Rebuilds the herbal list by matching skuName between the shop results and the previous list.
     * Each match keeps the old num and mutex signature, takes unit, skuId and price from the shop,
     * and leaves the usage fields null. Unmatched herbs are dropped. Example: old X with num 3 and
     * shop X at price 200 gives X with num 3, price 200 and a total of 600.
     */
    override fun selectSkuByShop(
        oldList: List<HerbalDetailEntity>,
        list: List<SelectSkuByShopEntity>
    ) {
        val arrayList = arrayListOf<HerbalDetailEntity>()
        list.forEach { newItem->
            oldList.forEach { oldItem->
                if (newItem.skuName == oldItem.skuName){
                    arrayList.add(HerbalDetailEntity(oldItem.doctorMutexSignature,oldItem.num,newItem.pkUnit,newItem.pkUnitId,newItem.skuId?:"",newItem.skuName,null,null,newItem.price?:0L))
                }
            }
        }
        mDrugsAdapter.setList(arrayList)
        if (mDrugsAdapter.data.isEmpty()){
            binding.includeChinese.delGroup.visibility = View.GONE
        }else{
            binding.includeChinese.delGroup.visibility = View.VISIBLE
        }
        binding.includeChinese.tvPrice.text = "金额：${f2y(mDrugsAdapter.data.sumOf {
            it.num*it.price
        })}"
    }

    /**
     * Handles the two ARouter request codes. The returned text is placed in its field and the
     * cursor moves to the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == requestAppeal) {//主诉
                binding.editAppeal.setText(data.getStringExtra("content"))
                binding.editAppeal.text?.run {
                    binding.editAppeal.setSelection(length)
                }
            } else if (requestCode == requestSolve) {//处理意见
                binding.editSolve.setText(data.getStringExtra("content"))
                binding.editSolve.text?.run {
                    binding.editSolve.setSelection(length)
                }
            }
        }
    }

    /**
     * Covers returns from the signing page, including ones where signLaunch did not receive
     * RESULT_OK.
     */
    override fun onResume() {
        super.onResume()
        //签名回来刷新页面
        if (isSignActivity) {
            isSignActivity = false
            presenter.isSign(recipeId)
        }
    }
}
