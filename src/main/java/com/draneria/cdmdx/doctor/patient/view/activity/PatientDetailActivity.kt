/*
 * Shows a patient's detail screen with a profile header, a list of records and a list of visit
 * orders, and sends taps on to other screens. initView takes patientId from the launch extras,
 * sets up both adapters, then asks the presenter for the patient detail, records and visit orders.
 * onResume asks again, so the data reloads whenever the screen comes back into view. Presenter
 * results return through success, recordSuccess, visitList, diagnosisSuccess and visitChatSuccess,
 * which fill views or open another screen. Group and remark edits leave through two result
 * launchers and return to the presenter's changeGroup and changeNode.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.draneria.base.utils.intent
import com.draneria.base.utils.age
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.cdmdx.doctor.home_export.entity.VisitChatEntity
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.databinding.ActivityPatientDetailBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.entity.PatientEntity
import com.draneria.cdmdx.doctor.patient.contract.PatientDetailContract
import com.draneria.cdmdx.doctor.patient.presenter.PatientDetailPresenter
import com.draneria.cdmdx.doctor.patient.view.adapter.PatientVisitAdapter
import com.draneria.cdmdx.doctor.patient.view.adapter.SurveyAdapter
import com.draneria.cdmdx.doctor.patient_export.entity.PatientDiagnosisEntity
import com.draneria.cdmdx.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.cdmdx.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import me.jessyan.autosize.AutoSize

class PatientDetailActivity:
    BaseMVPActivity<PatientDetailPresenter, ActivityPatientDetailBinding>(),
    PatientDetailContract.View {

    /**
     * ARouter injection in initView writes the "patientId" extra here; if the extra is missing the
     * value stays "", and that value is then used by every presenter call and route.
     */
    @JvmField
    var patientId: String = ""

    private val adapter by lazy { SurveyAdapter() }

    private val visitAdapter by lazy { PatientVisitAdapter() }

    /**
     * Stays null until success() runs, so a tap before then sends an empty name and userId, sex
     * "0" and an empty birthday.
     */
    private var patient: PatientEntity? = null

    /**
     * Parses the "json" extra returned by GroupChangeActivity as a list of groups and joins their
     * ids with commas, so ids "3" and "7" become "3,7" and a null id becomes an empty entry; a
     * cancelled result or a missing extra changes nothing.
     */
    private val groupLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val content = it.data?.getStringExtra("json") ?: return@registerForActivityResult
            val result = JSONArray.parseArray(content, GroupListEntity::class.java)
            presenter.changeGroup(result.joinToString(",") { item-> item.id ?: "" }, patientId)
        }
    }

    /**
     * Hands the edited remark text from NodeChangeActivity to the presenter; a cancelled result or
     * a missing extra changes nothing.
     */
    private val nodeLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val content = it.data?.getStringExtra("content") ?: return@registerForActivityResult
            presenter.changeNode(patientId, content)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before loadData, or patientId would still be "" when the requests go out.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.patient_detail_title))
        initAdapter()
        loadData()
    }

    /**
     * All seven tappable views share one listener, which tells them apart by view identity.
     */
    override fun obtainData() {
        binding.viewClickGroup.setOnClickListener(onClickListener)
        binding.viewClickNode.setOnClickListener(onClickListener)
        binding.tvRecordMore.setOnClickListener(onClickListener)
        binding.tvVisitMore.setOnClickListener(onClickListener)
        binding.tvChat.setOnClickListener(onClickListener)
        binding.tvDiagnose.setOnClickListener(onClickListener)
        binding.tvVisit.setOnClickListener(onClickListener)
    }

    private fun initAdapter() {
        // Refresh and load-more are both off, so the lists change only through presenter
        // callbacks.
        binding.rootRefresh.setEnableRefresh(false)
        binding.rootRefresh.setEnableLoadMore(false)

        // Only these two child ids raise child clicks; each sets the record's isExpansion flag and
        // redraws just that row.
        adapter.addChildClickViewIds(R.id.itemTvPackUp, R.id.itemTvAn)
        binding.rvInfo.adapter = adapter
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.itemTvPackUp -> {
                    val item = baseQuickAdapter.data[i] as RecordEntity
                    item.isExpansion = false
                    baseQuickAdapter.notifyItemChanged(i)
                }
                R.id.itemTvAn -> {
                    val item = baseQuickAdapter.data[i] as RecordEntity
                    item.isExpansion = true
                    baseQuickAdapter.notifyItemChanged(i)
                }
            }
        }

        binding.rvVisit.adapter = visitAdapter
        // Opens the visit screen in type 2 with the tapped order's status and id.
        visitAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val order = baseQuickAdapter.getItem(i) as DocOrderListVo
            ARouter.getInstance().build("/home/addVisitActivity")
                .withInt("type", 2)
                .withInt("status", order.orderStatus)
                .withString("id", order.id)
                .navigation()
        }
    }

    private val onClickListener = View.OnClickListener {
        // Compares the clicked view by reference with the bound views; any other view falls
        // through and does nothing.
        when (it) {
            binding.viewClickNode -> {
                nodeLaunch.launch(this@PatientDetailActivity.intent(NodeChangeActivity::class.java) {
                    putExtra("content", binding.tvNode.text.toString())
                })
            }
            binding.viewClickGroup -> {
                groupLaunch.launch(this@PatientDetailActivity.intent(GroupChangeActivity::class.java) {
                    putExtra("selectType", false)
                    // The group ids saved as a tag in success() preselect the chooser; an empty or
                    // missing tag gives a list holding one "" entry, because splitting "" yields
                    // [""].
                    val ids = binding.tvGroup.getTag(R.id.tag_view_content_id) as? String ?: ""
                    putExtra("selectGroupList", ArrayList(ids.split(",")))
                })
            }
            binding.tvRecordMore -> {
                ARouter.getInstance().build("/home/homePatientRecordActivity")
                    .withString("title", "患者详情")
                    .withString("patientId", patientId)
                    .navigation(this@PatientDetailActivity)
            }
            binding.tvVisit -> {
                // Opens the visit screen in type 0 with a parcel built from the loaded patient,
                // using fallback values for fields that are not loaded yet.
                ARouter.getInstance().build("/home/addVisitActivity")
                    .withInt("type", 0)
                    .withParcelable("patient", PatientInfoEntity(patientId, patient?.name ?: "", patient?.sex ?: "0", patient?.birthday ?: ""))
                    .navigation()
            }
            binding.tvChat -> {
                presenter.createChat(patientId, patient?.userId ?: "", this)
            }
            binding.tvDiagnose -> {
                // Looks up the inquiry order for the first record in the list as set by
                // recordSuccess; with no records it only shows a notice.
                if (adapter.data.isEmpty()) return@OnClickListener show("该患者暂无问诊记录")
                val item = adapter.getItem(0)
                presenter.getInquiryOrder(item.id ?: "", this)
            }
            binding.tvVisitMore -> {
                ARouter.getInstance().build("/home/VisitOrderActivity")
                    .withString("patientId", patientId)
                    .navigation()
            }
        }
    }


    /**
     * Each request reports back through its own callback; visit orders ask only for page 1.
     */
    private fun loadData() {
        presenter.patientDetail(patientId)
        presenter.patientRecord(patientId)
        presenter.getVisitOrder(patientId, 1, this)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies AutoSize's global density to this activity before the reload.
        AutoSize.autoConvertDensityOfGlobal(this)

        loadData()
    }

    override fun success(entity: PatientEntity) {
        patient = entity
        binding.tvName.text = String.format(getString(R.string.patient_format_user_info), entity.name, entity.sex.sex(), entity.birthday.age())
        binding.tvGroup.text = entity.groupName
        // The tag keeps groupIds so the group chooser can preselect them.
        binding.tvGroup.setTag(R.id.tag_view_content_id, entity.groupIds)
        // A null or empty remark shows the placeholder text, and that placeholder is then what the
        // node launcher sends as "content".
        binding.tvNode.text = if (entity.remark.isNullOrEmpty() == true) {
            "修改备注"
        } else entity.remark
    }

    override fun diagnosisSuccess(orderId: String, entity: PatientDiagnosisEntity) {
        // Opens the chat screen with the id, user, status, consult type and end time taken from
        // the returned entity.
        ARouter.getInstance().build("/home/chatActivity")
            .withString("orderId", entity.id)
            .withString("imId", entity.userId)
            .withInt("status", entity.status)
            .withInt("consultType", entity.consultType)
            .withString("endTime", entity.endTime)
            .navigation()
    }

    /**
     * Replaces the record list with the new one, which also changes which item the diagnose button
     * reads first.
     */
    override fun recordSuccess(list: MutableList<RecordEntity>) {
        adapter.setList(list)
    }

    override fun visitChatSuccess(entity: VisitChatEntity) {
        // Passes the whole entity as a serializable extra along with its id.
        ARouter.getInstance().build("/home/visitChatActivity")
            .withString("id", entity.id)
            .withSerializable("chatInfo", entity)
            .navigation()
    }

    override fun visitList(list: MutableList<DocOrderListVo>) {
        // Replaces the visit list with the returned page.
        visitAdapter.setList(list)
    }


}
