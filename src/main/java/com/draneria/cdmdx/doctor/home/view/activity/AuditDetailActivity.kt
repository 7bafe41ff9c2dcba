/*
 * Shows the audit detail of one prescription, fetched by id, and lets a reviewer approve or reject
 * it. ARouter injection at the start of initView fills id, status and checkStatus from the
 * launching Intent. initView then sets the title, the reject dialog and the adapters, and
 * obtainData asks the presenter for the detail. The presenter answers through success, which fills
 * either the western-medicine list or the herbal list, the patient line and a bottom panel chosen
 * by status. Approving leads from checkSuccess to sign and then opens a web page, while rejecting
 * finishes at once; both paths return RESULT_OK.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.activity.PdfActivity
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.intent
import com.draneria.base.utils.age
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.AuditDetailContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityAuditDetailBinding
import com.draneria.cdmdx.doctor.home.databinding.IncludeAuditErrorBinding
import com.draneria.cdmdx.doctor.home.databinding.IncludeAuditSuccessBinding
import com.draneria.cdmdx.doctor.home.databinding.IncludeAuditWaitBinding
import com.draneria.cdmdx.doctor.home.entity.AuditRecipeInfoEntity
import com.draneria.cdmdx.doctor.home.presenter.AuditDetailPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.AuditChineseDetailAdapter
import com.draneria.cdmdx.doctor.home.view.adapter.AuditDetailAdapter
import com.draneria.cdmdx.doctor.home.view.dialog.auditDialog
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ToastUtil

class AuditDetailActivity : BaseMVPActivity<AuditDetailPresenter, ActivityAuditDetailBinding>(), AuditDetailContract.View {
    /**
     * Prescription id passed to recipeDetail, check and sign; it stays empty unless the Intent
     * carries an "id" extra.
     */
    @JvmField
    var id = ""

    /**
     * Selects the title and the bottom panel: 1 pending, 2 approved, 3 rejected. Any other value
     * leaves the title empty and adds no panel.
     */
    @JvmField
    var status = 1

    /**
     * 是否是待审核状态下进入该页面，不然没有审核按钮
     */
    @JvmField
    var checkStatus = false

    /**
     * Bottom panels are inflated lazily, so only the panel that loadStatusLayout touches for the
     * current status is built.
     */
    private val waitLayout: IncludeAuditWaitBinding by lazy { IncludeAuditWaitBinding.inflate(layoutInflater) }
    private val successLayout: IncludeAuditSuccessBinding by lazy { IncludeAuditSuccessBinding.inflate(layoutInflater) }
    private val auditErrorLayout: IncludeAuditErrorBinding by lazy { IncludeAuditErrorBinding.inflate(layoutInflater) }
    private val waitDialog: MaterialDialog by lazy { MaterialDialog(this) }
    private val adapter: AuditDetailAdapter by lazy { AuditDetailAdapter() }
    private val chineseAdapter: AuditChineseDetailAdapter by lazy { AuditChineseDetailAdapter() }
    /**
     * Assigned at the end of success. Until then it is empty, so a tap on llDzcf shows a toast
     * instead of opening PdfActivity.
     */
    private var imgUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because it overwrites id, status and checkStatus from Intent extras, and
        // the title below depends on status.
        ARouter.getInstance().inject(this)

        titleName = when (status) {
            1 -> "待审核"
            2 -> "审核通过"
            3 -> "已驳回"
            else -> ""
        }
        // Rejection goes through this dialog: its callback calls check with status 3 and passes on
        // whatever value the dialog hands it.
        waitDialog.auditDialog { presenter.check(id, 3, it) }
        initAdapter()
    }

    override fun obtainData() {
        loadData()

        binding.llDzcf.setOnClickListener {
            if (imgUrl.isNotEmpty()) {
                startActivity(Intent(activity, PdfActivity::class.java).putExtra("url", imgUrl))
            } else {
                ToastUtil.showShort("后台返回的url为null")
            }
        }
    }

    private fun loadData() {
        presenter.recipeDetail(id)
    }

    private fun initAdapter() {
        binding.rvRecipe.adapter = adapter

        binding.rvChinaRecipe.adapter = chineseAdapter
    }

    private fun loadStatusLayout(entity: AuditRecipeInfoEntity) {
        when (status) {
            1 -> {
                // A pending prescription opened without checkStatus gets no approve or reject
                // buttons.
                if (!checkStatus) {
                    return
                }
                binding.flBottomView.addView(waitLayout.root)
                waitLayout.btnCancel.setOnClickListener {
                    waitDialog.show()
                }
                // Approval has no confirmation step: check with status 2 leads to checkSuccess,
                // which requests the signature.
                waitLayout.btnCommit.setOnClickListener { presenter.check(id, 2) }
            }
            2 -> {
                binding.flBottomView.addView(successLayout.root)
                GlideUtil.loadImage(successLayout.ivCover, entity.avatar.orEmpty())
                successLayout.tvName.text = entity.doctorName
                successLayout.tvAudit.text = entity.doctorCheckTime
            }
            3 -> {
                binding.flBottomView.addView(auditErrorLayout.root)
                GlideUtil.loadImage(auditErrorLayout.ivCover, entity.avatar.orEmpty())
                auditErrorLayout.tvName.text = entity.doctorName
                auditErrorLayout.tvAudit.text = entity.doctorCheckTime
                auditErrorLayout.tvReason.text = entity.reason
            }
        }
    }

    override fun success(entity: AuditRecipeInfoEntity) {
        // 根据处方形式判断，0为西药，否则为中药
        if (entity.presType == 0) {
            binding.llWestern.visibility = View.VISIBLE
            binding.llChina.visibility = View.GONE
            // 显示西药
            adapter.setList(entity.child)

        } else {
            binding.llWestern.visibility = View.GONE
            binding.llChina.visibility = View.VISIBLE
            // 显示中药
            chineseAdapter.setList(entity.herbalChild?.herbalChildList)

            // Builds five lines. Any frying or dosageForm value other than 0, including a null
            // herbalChild, falls to the second label. For example, frying 0, dosageForm 1 and
            // dosage 7 give 自煎, 颗粒, 付数：7付; a null dosage prints as null.
            binding.tvChinaInfo.text = (if (entity.herbalChild?.frying == 0) "自煎" else "代煎") + '\n' +
                    (if (entity.herbalChild?.dosageForm == 0) "饮片" else "颗粒") + "\n" +
                    "付数：${entity.herbalChild?.dosage}付" + '\n' +
                    "频次：${entity.herbalChild?.frequency}" + '\n' +
                    "服法：${entity.herbalChild?.dosageValue}"
        }

        // Fills the string resource with the patient name, the sex label and the age computed from
        // the birthday.
        binding.tvUserInfo.text = String.format(getString(R.string.home_audit_detail_user_info), entity.patientName, sex(entity.sex), age(entity.birthday))
        binding.tvDiagnosis.text = entity.diagnosis
        // 处理状态相关布局
        loadStatusLayout(entity)
        // A null url becomes empty, which the llDzcf click handler treats as missing.
        imgUrl = entity.imgUrl.orEmpty()
    }

    /**
     * This status parameter is the result of check and hides the field. Only 2 continues to
     * signing; every other value finishes at once.
     */
    override fun checkSuccess(status: Int) {
        if (status == 2) {
            presenter.sign(id)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Opens the signing url in WebActivity, then closes this screen with RESULT_OK.
     */
    override fun signSuccess(url: String) {
        startActivity(intent(WebActivity::class.java) { putExtras(WebActivity.params(url, 8)) })
        setResult(Activity.RESULT_OK)
        finish()
    }
}
