/*
 * Shows a patient's case record for one order and lets the doctor fill in the examination,
 * diagnosis and treatment fields, then save and sign them. The order id comes from the launching
 * intent. loadData asks the presenter for the case, and getCaseInfoSuccess fills the views and
 * keeps the case id. Signing posts the form. putSignSuccess may then open a web signing page, and
 * afterwards the sign state is fetched again by case id. getSignStateSuccess decides whether the
 * sign button or the send button is shown. Send returns the diagnosis to the caller.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.ActivityHomePatientCaseBinding
import com.draneria.cdmdx.doctor.home.entity.ChatCardInfoEntity
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.entity.ParamCase
import com.draneria.cdmdx.doctor.home.entity.PatientCaseEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateUpdateEntity
import com.draneria.cdmdx.doctor.home.patient.contract.HomePatientCaseContract
import com.draneria.cdmdx.doctor.home.patient.presenter.HomePatientCasePresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class HomePatientCaseActivity : BaseMVPActivity<HomePatientCasePresenter, ActivityHomePatientCaseBinding>(),
    HomePatientCaseContract.View {

    /**
     * Set just before the web signing page is opened, so that onResume fetches the sign state once
     * on return and then clears the flag.
     */
    private var isSignActivity = false

    /**
     * Filled from the "orderId" intent extra by the injector. It stays empty if the extra is
     * absent.
     */
    @Autowired
    @JvmField
    var orderId = ""

    /**
     * Empty until getCaseInfoSuccess runs, so any sign-state request made before that sends an
     * empty id.
     */
    private var caseIdStr = ""

    /**
     * Raw JSON of the last diagnosis pick. It is passed back to the picker so the earlier
     * selection can be shown.
     */
    var select = ""

    private val selectJbLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK){
                val intent = it.data
                // A missing "select" extra ends the handler, leaving the text, tag and select
                // unchanged.
                val selectStr = intent?.getStringExtra("select")?:return@registerForActivityResult
                select = selectStr
                val jsonObject = JSONObject.parseObject(selectStr)
                // Each value of the JSON object is an array of IdAndNameEntity groups. Each one is
                // re-serialized and parsed into a typed list under its key.
                val map = jsonObject.map {entry ->
                    entry.key to JSONArray.parseArray(JSONObject.toJSONString(entry.value), IdAndNameEntity::class.java)
                }.toMap()

                val list = arrayListOf<IdAndNameEntity>()
                // All groups are flattened into one list. For example, {"a":[{X,1}],"b":[{Y,2}]}
                // gives X and Y in the order the map yields them.
                map.values.forEach { v ->
                    list.addAll(v)
                }
                binding.editDiagnosis.apply {
                    // The names joined by "," become the visible text ("X,Y"). The codes joined by
                    // "|" are stored in the tag ("1|2") and later sent as the diagnosis code.
                    setText(list.map { e-> e.name }.joinToString(","))
                    setTag(R.id.tag_view_content_id,list.map { e-> e.code }.joinToString("|"))
                }
            }

        }

    private val signLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK){
                // A successful return from the signing page refreshes which button is shown.
                presenter.getOrderSignState(caseIdStr)
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // Copies the intent extras into the @Autowired fields, which here means orderId.
        ARouter.getInstance().inject(this)

        setTitleName(getString(R.string.home_patient_case))
    }

    override fun onResume() {
        super.onResume()
        if(isSignActivity){
            isSignActivity = false
            presenter.getOrderSignState(caseIdStr)
        }
    }

    override fun obtainData() {
        loadData()

        // Starts the code tag as an empty string, so signing without picking anything reads ""
        // instead of null.
        binding.editDiagnosis.setTag(R.id.tag_view_content_id,"")

        binding.editDiagnosis.setOnClickListener {
            selectJbLaunch.launch(
                intent(SelectZdActivity::class.java){
                    putExtra("select", select)
                }
            )
        }

        //保存并签名
        binding.btnSign.setOnClickListener {
            // Fields are checked in order: physical exam, auxiliary exam, diagnosis, treatment.
            // Only the first empty one is reported.
            if(binding.etTgjcValue.text.toString().isEmpty()){
                "请输入体格检查".show()
                return@setOnClickListener
            }
            if(binding.etFzjcValue.text.toString().isEmpty()){
                "请输入辅助检查".show()
                return@setOnClickListener
            }
            // Text equal to the placeholder prompt counts as no diagnosis.
            if(binding.editDiagnosis.text.toString().isEmpty() || binding.editDiagnosis.text.toString() == "请选择诊断结果"){
                "请选择诊断结果".show()
                return@setOnClickListener
            }
            if(binding.etczyjValue.text.toString().isEmpty()){
                "请输入处置意见".show()
                return@setOnClickListener
            }
            // Arguments are positional: auxiliary exam, physical exam, diagnosis text, diagnosis
            // codes, treatment opinion, then orderId for the last two slots.
            val caseEntity = ParamCase(binding.etFzjcValue.text.toString(),
                binding.etTgjcValue.text.toString(),
                binding.editDiagnosis.text.toString(),
                binding.editDiagnosis.getTag(R.id.tag_view_content_id) as? String,
                binding.etczyjValue.text.toString(),
                orderId,
                orderId,
            )
            // On success the presenter calls back putSignSuccess with the server's response
            // string.
            presenter.putCaseSignData(caseEntity)
        }
        //发送整理病历
        binding.btnSend.setOnClickListener {
            if(binding.editDiagnosis.text.toString().isEmpty() || binding.editDiagnosis.text.toString() == "请选择诊断结果"){
                "请选择诊断结果".show()
                return@setOnClickListener
            }
            // Hands the order id, chief complaint and diagnosis text back to the launching screen,
            // then closes.
            setResult(Activity.RESULT_OK,intent(this) {
                putExtra("id", orderId)
                putExtra("zsValue", binding.tvZsValue.text.toString())
                putExtra("editDiagnosis", binding.editDiagnosis.text.toString())
            })
            finish()
        }
    }

    /**
     * 通过订单id获取患者病历详情
     */
    private fun loadData() {
        presenter.getPatientCaseInfo(orderId)
    }

    override fun getCaseInfoSuccess(entity: PatientCaseEntity) {
        // Keeps the case id, which later sign-state requests use.
        caseIdStr = entity.id.toString()
        binding.tvName.text = entity.name
        binding.tvSex.text = entity.sex.sex()
        binding.tvAge.text = entity.birthday.age()
        binding.tvCode.text = entity.code
        binding.tvNation.text = entity.nation
        binding.tvJob.text = entity.position
        binding.tvMarriage.text = entity.marital
        binding.tvBirthday.text = entity.birthday
        //科室
        binding.tvSection.text = entity.deptName
        //家庭详细住址
        binding.tvAddress.text = entity.address
        // With no medical record, the record fields and editable inputs keep their current
        // contents.
        entity.medRecord?.let {
            binding.tvTime.text = it.createTime
            binding.tvZsValue.text = it.chiefComplaint  //主诉
            binding.tvXbsValue.text = it.piHistory //现病史
            binding.tvJwsValue.text = it.historyContent //既往史
            binding.tvGmsValue.text = it.allergicHistory //过敏史

            binding.etTgjcValue.setText(it.bodyCheck) //体格检查
            binding.etFzjcValue.setText(it.auxiliaryCheck) //辅助检查
            binding.etczyjValue.setText(it.ttOpinion) //处置意见

            // The diagnosis and its code tag are replaced only when the record has a non-empty
            // diagnosis, so the placeholder or an earlier pick survives otherwise.
            if(it.diagnosis?.isNotEmpty() == true){
                binding.editDiagnosis.setText(it.diagnosis)
                binding.editDiagnosis.setTag(R.id.tag_view_content_id,it.diagnosisCode)
            }

        }
    }

    override fun getSignStateSuccess(state: String) {
        // An empty state or "false" means not signed yet, so signing is offered. Any other value
        // shows the send button instead.
        if(state.isEmpty()){
            binding.btnSign.visibility = View.VISIBLE
            binding.btnSend.visibility = View.GONE
        }else{
            if("false" == state) {
                binding.btnSign.visibility = View.VISIBLE
                binding.btnSend.visibility = View.GONE
            } else {
                binding.btnSign.visibility = View.GONE
                binding.btnSend.visibility = View.VISIBLE
            }
        }
    }

    override fun putSignSuccess(entity: String) {
        if (entity.isNotEmpty()) {
            // Parses the response into TemplateUpdateEntity. An empty response, a null result or a
            // blank templateUrl leaves the screen as it is.
            val updateClinicEntity = JSONObject.parseObject<TemplateUpdateEntity>(entity, object : TypeToken<TemplateUpdateEntity>() {}.type)
            if(updateClinicEntity != null){
                if(!TextUtils.isEmpty(updateClinicEntity.templateUrl)){
                    // The flag and the launcher's result callback both lead to getOrderSignState
                    // when the user comes back from the web page.
                    isSignActivity = true
                    signLaunch.launch(intent(WebActivity::class.java) {
                        putExtras(WebActivity.params(updateClinicEntity.templateUrl,8))
                    })
                }
            }
        }
    }

    companion object{
        /**
         * Packs the chat card and three ids under fixed keys. Of these, only "orderId" is read
         * back by this activity's injector.
         */
        fun getParams(chatCardInfoEntity: ChatCardInfoEntity,orderId: String,userId: String,patientId: String): Bundle {
            return Bundle().apply {
                putParcelable("chatCardInfoEntity", chatCardInfoEntity)
                putString("orderId", orderId)
                putString("userId", userId)
                putString("patientId", patientId)
            }
        }
    }
}
