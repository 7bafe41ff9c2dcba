/*
 * Shows one prescription record for review: the record id and status come from the launch extras,
 * the presenter loads the record, and `success` fills the screen. A `presType` of 0 shows the
 * western list; any other value shows the herbal list with a summary text. Patient info and
 * diagnosis follow, and status 2 or 3 adds a reviewer panel. The dialog's callback calls `check`.
 * `checkSuccess` then either asks the presenter to sign (status 2) or finishes with RESULT_OK.
 * `signSuccess` opens the returned URL and finishes.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.activity.PdfActivity
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.AuditDetailContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityAuditDetailBinding
import com.draneria.cdmdx.doctor.home.databinding.IncludeAuditErrorBinding
import com.draneria.cdmdx.doctor.home.databinding.IncludeAuditSuccessBinding
import com.draneria.cdmdx.doctor.home.entity.AuditRecipeInfoEntity
import com.draneria.cdmdx.doctor.home.presenter.AuditDetailPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.AuditChineseDetailAdapter
import com.draneria.cdmdx.doctor.home.view.adapter.AuditDetailAdapter
import com.draneria.cdmdx.doctor.home.view.dialog.auditDialog
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class RecordDetailActivity : BaseMVPActivity<AuditDetailPresenter,ActivityAuditDetailBinding>(),
    AuditDetailContract.View {
    /**
     * Filled from the "id" extra during injection; if the extra is missing it stays empty. Every
     * presenter call sends this value.
     */
    @JvmField
    @Autowired
    var id: String = ""
    /**
     * The status of the record: 1 is pending, 2 is approved and 3 is rejected. Any other value
     * gives an empty title and no reviewer panel.
     */
    @JvmField
    @Autowired
    var status = 1
    /**
     * Inflated with no parent, so the panel shows only after `loadStatusLayout` adds its root to
     * `flBottomView`.
     */
    private val successLayout: IncludeAuditSuccessBinding by lazy {IncludeAuditSuccessBinding.inflate(layoutInflater)}
    private val auditErrorLayout: IncludeAuditErrorBinding by lazy {IncludeAuditErrorBinding.inflate(layoutInflater)}
    /**
     * Set up once in `initView` through `auditDialog`. Its callback sends the record id, the fixed
     * status 3 and the dialog's value to `check`.
     */
    private val waitDialog: MaterialDialog by lazy { MaterialDialog(this@RecordDetailActivity) }
    private val adapter: AuditDetailAdapter by lazy { AuditDetailAdapter() }
    private val chineseAdapter: AuditChineseDetailAdapter by lazy { AuditChineseDetailAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the title is chosen, because the title depends on `status`, which is
        // still the default 1 until injection.
        ARouter.getInstance().inject(this)
        setTitleName(when (status) {
            1 -> "待审核"
            2 -> "审核通过"
            3 -> "已驳回"
            else -> ""
        })
        waitDialog.auditDialog {
            presenter.check(id, 3, it)
        }
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        presenter.recordDetailRecipeDetail(id)
    }

    private fun initAdapter() {
        binding.rvRecipe.adapter = adapter
        binding.rvChinaRecipe.adapter = chineseAdapter
    }


    /**
     * Only status 2 or 3 adds a panel, and both panels show the same reviewer fields, with the
     * rejection reason on the error panel only. The detail button works for every status.
     */
    private fun loadStatusLayout(entity: AuditRecipeInfoEntity) {
        when (status) {
            2 -> {
                binding.flBottomView.addView(successLayout.root)
                GlideUtil.loadImage(successLayout.ivCover, entity.avatar ?: "")
                successLayout.tvName.text = entity.doctorName
                successLayout.tvAudit.text = entity.doctorCheckTime
            }
            3 -> {
                binding.flBottomView.addView(auditErrorLayout.root)
                GlideUtil.loadImage(auditErrorLayout.ivCover, entity.avatar ?: "")
                auditErrorLayout.tvName.text = entity.doctorName
                auditErrorLayout.tvAudit.text = entity.doctorCheckTime
                auditErrorLayout.tvReason.text = entity.reason
            }
        }
        binding.btnDetail.setOnClickListener {
            // A null or empty `imgUrl` shows a "no original prescription" toast and opens nothing.
            if (entity.imgUrl.isNullOrEmpty()) {
                "暂无原始处方信息".show()
                return@setOnClickListener
            }
            startActivity(intent(PdfActivity::class.java) {
                putExtras(PdfActivity.params(entity.imgUrl))
            })
        }
    }


    override fun success(entity: AuditRecipeInfoEntity) {
        // The check is exact: only 0 shows the western view, and every other value, including
        // unknown ones, is treated as herbal.
        if (entity.presType == 0) {
            binding.llWestern.visibility = View.VISIBLE
            binding.llChina.visibility = View.GONE
            adapter.setList(entity.child)
        } else {
            binding.llWestern.visibility = View.GONE
            binding.llChina.visibility = View.VISIBLE
            chineseAdapter.setList(entity.herbalChild?.herbalChildList)
            // Each flag picks the first label only when it equals 0. For example, `frying` = 1 and
            // `dosageForm` = 0 give "代煎" and "饮片". A null `herbalChild` makes both checks false,
            // so the second label of each pair is used.
            binding.tvChinaInfo.text = StringBuilder()
                .append(if (entity.herbalChild?.frying == 0) "自煎" else "代煎").append("\n")
                .append(if (entity.herbalChild?.dosageForm == 0) "饮片" else "颗粒")
                .append("\n付数：")
                .append(entity.herbalChild?.dosage)
                .append("付\n")
                .append("频次：")
                .append(entity.herbalChild?.frequency)
                .append("\n")
                .append("煎法：")
                .append(entity.herbalChild?.decoctingMethod)
                .append("\n")
                .append("服法：")
                .append(entity.herbalChild?.dosageValue)
                .toString()
        }

        // The resource string must take three arguments, filled in order with the name, the text
        // from `sex` and the text from `age`.
        binding.tvUserInfo.text = String.format(
            getString(R.string.home_audit_detail_user_info),
            entity.patientName,
            sex(entity.sex),
            age(entity.birthday)
        )
        binding.tvDiagnosis.text = entity.diagnosis
        loadStatusLayout(entity)
    }

    /**
     * The `status` parameter hides the field of the same name. A result of 2 starts signing, and
     * the screen stays open until `signSuccess`. Any other result returns RESULT_OK at once.
     */
    override fun checkSuccess(status: Int) {
        if (status == 2) {
            presenter.sign(id)
            return
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The web page opens before this screen finishes, so the caller gets RESULT_OK while the
     * signing page is on top.
     */
    override fun signSuccess(url: String) {
        startActivity(intent(WebActivity::class.java) {
            putExtras(WebActivity.params(url, 8))
        })
        setResult(Activity.RESULT_OK)
        finish()
    }
}
