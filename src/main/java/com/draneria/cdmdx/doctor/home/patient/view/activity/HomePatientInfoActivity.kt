/*
 * Shows one patient's detail screen and lets the doctor change the patient's group and note. After
 * the intent extras are injected, loadData asks the presenter for the detail by orderId. The
 * success callback fills every section, stores the entity, tags the name view with the patient id
 * and then requests the patient's records, whose result fills the record list. The group and note
 * pickers are opened for a result, and their answers go back to the presenter with that tagged id
 * and the orderId.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.ActivityHomePatientInfoBinding
import com.draneria.cdmdx.doctor.home.entity.GroupListEntity
import com.draneria.cdmdx.doctor.home.entity.HomePatientInfoEntity
import com.draneria.cdmdx.doctor.home.patient.contract.HomePatientInfoContract
import com.draneria.cdmdx.doctor.home.patient.presenter.HomePatientInfoPresenter
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.DrugAdapter
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.ImgAdapter
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.RecordAdapter
import com.draneria.cdmdx.doctor.patient_export.entity.RecordEntity
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import com.draneria.mvp.BaseMVPActivity

/**
 * 患者详情
 *
 */
class HomePatientInfoActivity : BaseMVPActivity<HomePatientInfoPresenter, ActivityHomePatientInfoBinding>(), HomePatientInfoContract.View {

    private val imgAdapter by lazy { ImgAdapter() }
    private val drugAdapter by lazy { DrugAdapter() }
    private val recordAdapter by lazy { RecordAdapter() }
    /**
     * The three codes are distinct bits, with values 1, 2 and 4.
     */
    private val requestCode = 1 shl 0
    private val groupChangeCode = 1 shl 1
    private val nodeChangeCode = 1 shl 2

    // Filled from the intent extras by HomePatientInfoActivity$$ARouter$$Autowired
    @JvmField
    var title: String = ""

    @JvmField
    var orderId: String = ""

    @JvmField
    var isSpecialist: Boolean = false

    /**
     * Stays null until the detail arrives, so the record screen opened before then gets a null
     * patientId.
     */
    var entity: HomePatientInfoEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before loadData, because loadData reads orderId and orderId is only filled
        // here.
        ARouter.getInstance().inject(this)
        titleName = title
        // Specialists get no group row, and the divider after it turns invisible rather than gone,
        // so it still takes up space.
        if (isSpecialist) {
            binding.includePatientInfo.groupGone.visibility = View.GONE
            binding.includePatientInfo.viewDivide2.visibility = View.INVISIBLE
        }
        initImgAdapter()
        initRecordAdapter()
    }

    override fun obtainData() {
        loadData()
        binding.includePatientInfo.viewClickGroup.setOnClickListener(onClickListener)
        binding.includePatientInfo.viewClickNode.setOnClickListener(onClickListener)
        binding.includeMedicalInfo.tvToView.setOnClickListener(onClickListener)
        binding.includeRecord.tvMore.setOnClickListener(onClickListener)
    }

    /**
     * The lambda only reads binding when a click happens, so creating it as a field at
     * construction time is fine. The when compares the clicked view by identity against the four
     * registered views.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.includePatientInfo.viewClickGroup -> {
                // Passes selectType false, and the chosen groups come back in onActivityResult
                // under groupChangeCode.
                ARouter.getInstance().build("/patient/groupChangeActivity").withBoolean("selectType", false)
                        .navigation(this, groupChangeCode)
            }
            binding.includePatientInfo.viewClickNode -> {
                // Sends whatever tvNode shows. When the remark is empty, that is the placeholder
                // text set in initViewData, not an empty string.
                ARouter.getInstance().build("/patient/nodeChangeActivity").withString("content", binding.includePatientInfo.tvNode.text.toString())
                        .navigation(this, nodeChangeCode)
            }
            binding.includeMedicalInfo.tvToView -> {
                startActivity(intent(HomePatientRecipeActivity::class.java))
            }
            binding.includeRecord.tvMore -> {
                startActivity(intent(HomePatientRecordActivity::class.java) {
                    putExtra("title", getString(R.string.home_patient_doctor_info))
                    putExtra("patientId", entity?.patientId)
                })
            }
        }
    }

    private fun initViewData(entity: HomePatientInfoEntity) {
        this.entity = entity
        // The sex value "1" gives one label and any other value, including null, gives the other.
        // A null birthday leaves the age blank.
        binding.includePatientInfo.tvName.text = String.format(getString(R.string.home_format_user_info),
                entity.patientName, if (entity.sex == "1") "男" else "女", entity.birthday?.age() ?: "")
        // This tag is the only place onActivityResult gets the patient id from.
        binding.includePatientInfo.tvName.setTag(R.id.tag_view_content_id, entity.patientId ?: "")
        binding.includePatientInfo.tvGroup.text = if (entity.groupName.isNullOrEmpty()) "默认分组" else entity.groupName
        binding.includePatientInfo.tvNode.text = if (entity.remark.isNullOrEmpty()) "修改备注" else entity.remark
        binding.includePatientDescribe.tvDescribe.text = entity.conditions
        binding.includePatientDoctor.root.visibility = View.GONE
        binding.includePatientTaboo.tvHistory.text = "既往史：${entity.historyContent ?: "无"}"
        binding.includePatientTaboo.tvHistory2.text = "过敏史：${entity.allergyContent ?: "无"}"
        binding.includePatientTaboo.tvHistory3.text = "是否吸烟：${if (entity.isSmoking == true) "有" else "无"}"
        binding.includePatientTaboo.tvHistory4.text = "是否喝酒：${if (entity.isDrink == true) "有" else "无"}"
        binding.includePatientTaboo.tvHistory5.text = "是否有高血压：${if (entity.isFeritin == true) "有" else "无"}"
        binding.includePatientTaboo.tvHistory6.text = "是否血脂异常：${if (entity.isDislipidemia == true) "有" else "无"}"
        binding.includePatientTaboo.tvHistory7.text = "是否有糖尿病：${if (entity.isDiabetes == true) "有" else "无"}"
        binding.includePatientTaboo.tvHistory8.text = "疾病家族史：${entity.familyhis ?: "无"}"
        binding.includePatientTaboo.tvResidue.text = "生育状态及计划：${entity.birthContent ?: "无"}"
        // Each image item is kept as a raw JSONObject, and the viewer later reads its "url" key. A
        // null list leaves the image section untouched, while an empty list hides it.
        val img = JSON.parseArray(entity.images, JSONObject::class.java)
        img?.let {
            if (it.size > 0)
                imgAdapter.setList(it)
            else binding.includeImg.root.visibility = View.GONE
        }
        // The record request is chained here, so records are only fetched after a detail has
        // loaded.
        presenter.patientRecord(entity.patientId ?: "")
    }


    private fun initImgAdapter() {
        binding.includeImg.rvImg.adapter = imgAdapter
        // Converts every item in the adapter to a PictureEntity from its "url" and opens the
        // viewer at the tapped position. For example, tapping the third of five images opens the
        // viewer at index 2.
        imgAdapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data.filterIsInstance<JSONObject>()
            startActivity(intent(PictureActivity::class.java) {
                putExtras(PictureActivity.getParams(list.map { PictureEntity(it.getString("url")) }.toMutableList(), position))
            })
        }
    }

    private fun initRecordAdapter() {
        binding.includeRecord.rvRecord.adapter = recordAdapter
    }

    private fun loadData() {
        presenter.getApiConCardDetail(orderId)
    }

    /**
     * A cancelled picker or missing data ends handling without any presenter call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == groupChangeCode) {
                val result = data.getStringExtra("json")
                val groupList = JSONArray.parseArray(result, GroupListEntity::class.java)
                // Joins the selected ids with commas. For example, ids a and b give "a,b", and a
                // null id leaves an empty slot, as in "a,".
                val groupIds = groupList.joinToString(",") { it.id ?: "" }
                // The id tag is set by initViewData. Until then, the group change is skipped.
                presenter.changeGroup(groupIds, binding.includePatientInfo.tvName.getTag(R.id.tag_view_content_id) as? String ?: return, orderId)
            } else if (requestCode == nodeChangeCode) {
                // If the picker returns no content, the note change is skipped.
                val value = data.getStringExtra("content") ?: return
                presenter.changeNode(binding.includePatientInfo.tvName.getTag(R.id.tag_view_content_id) as? String ?: return, value, orderId)
            }
        }
    }

    /**
     * The presenter calls this when the detail request succeeds, and it is the only path into
     * initViewData.
     */
    override fun success(entity: HomePatientInfoEntity) {
        initViewData(entity)
    }

    override fun recordSuccess(list: List<RecordEntity>) {
        recordAdapter.setList(list)
    }
}
