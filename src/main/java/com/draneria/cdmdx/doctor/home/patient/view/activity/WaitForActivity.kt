/*
 * Shows a patient card for an order waiting to be accepted, and lets the doctor accept or return
 * it. ARouter injection fills orderId, and obtainData asks the presenter for the card and wires
 * the buttons. Accepting and returning both go through checkConOrder, with status 1 and 2.
 * Returning first opens ReturnDiagnosisActivity and sends status 2 only when that screen comes
 * back with RESULT_OK and an entity. The presenter answers through success, which fills the card,
 * and through checkConOrderSuccess, which closes the screen unless the order was accepted.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.AnimationUtil
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.entity.ChatCardInfoEntity
import com.draneria.cdmdx.doctor.home.patient.contract.WaitForContract
import com.draneria.cdmdx.doctor.home.patient.presenter.WaitForPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.cdmdx.doctor.home.databinding.ActivityWaitForBinding

/**
 *  等待接诊
 */
class WaitForActivity : BaseMVPActivity<WaitForPresenter, ActivityWaitForBinding>(), WaitForContract.View {

    /**
     * ARouter.inject fills this from the "orderId" extra. Every presenter call and the patient
     * detail screen read it.
     */
    @Autowired
    @JvmField
    var orderId: String = ""

    /**
     * Registered as a field initializer so it exists before the activity starts, because the
     * Activity Result API rejects registration after that point.
     */
    private val returnDiagnosisLaunch: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            //退回诊单
            val entity: DictionaryEntity = it.data?.getParcelableExtra("entity") ?: return@registerForActivityResult
            // A cancelled result, or one without an "entity" extra, sends nothing; otherwise the
            // entity's name becomes the return reason.
            checkConOrder(2, entity.name)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills orderId from the intent extras; loadCardInfo, checkConOrder and the detail link
        // all read it.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.home_menu_diagnosis_title))
    }

    override fun obtainData() {
        loadCardInfo()
        binding.tvTitleStatus.text = "等待接诊中"
        binding.tvCancel.setOnClickListener {
            // Return does not send status 2 here: ReturnDiagnosisActivity opens first and
            // returnDiagnosisLaunch handles what it sends back.
            returnDiagnosisLaunch.launch(intent(ReturnDiagnosisActivity::class.java))
        }
        binding.tvConfirm.setOnClickListener {
            // Accept sends status 1 with no reason.
            checkConOrder(1)
        }
        binding.includeCardInfo.tvDetail.setOnClickListener {
            startActivity(intent(HomePatientInfoActivity::class.java) {
                putExtra("orderId", orderId)
                putExtra("title", getString(R.string.home_patient_doctor_info))
            })
        }
        //展开/收起患者信息
        binding.includeCardInfo.tvExpand.setTag(R.id.tag_view_content_id, "1")
        // The view tag holds the state: "1" means the info block is shown, so a click collapses it
        // and stores "2", and the next click expands it and stores "1". The tag is set above
        // because casting a missing tag to String would throw.
        binding.includeCardInfo.tvExpand.setOnClickListener {
            val mTag = binding.includeCardInfo.tvExpand.getTag(R.id.tag_view_content_id) as String
            if (mTag == "1") {
                AnimationUtil.collapse(binding.includeCardInfo.llInfoView)
                binding.includeCardInfo.tvExpand.text = getString(R.string.home_an)
                binding.includeCardInfo.tvExpand.setTag(R.id.tag_view_content_id, "2")
            } else {
                AnimationUtil.expand(binding.includeCardInfo.llInfoView)
                binding.includeCardInfo.tvExpand.text = getString(R.string.home_pack_up)
                binding.includeCardInfo.tvExpand.setTag(R.id.tag_view_content_id, "1")
            }
        }
    }

    /**
     * 加载患者卡片信息
     */
    fun loadCardInfo() {
        presenter.getCardInfo(orderId)
    }

    /**
     * 接诊/退回
     */
    fun checkConOrder(status: Int, reason: String? = null) {
        presenter.checkConOrder(orderId, status, reason)
    }

    override fun success(entity: ChatCardInfoEntity) {
        // Sex code 1 shows 男 and any other value shows 女; the age is derived from the birthday
        // through age().
        binding.includeCardInfo.tvInfo.text = "${entity.patientName}    ${if (entity.sex == 1) "男" else "女"}    ${entity.birthday?.age()}"
        binding.includeCardInfo.tvDescribe.text = entity.conditions
    }

    /**
     * Required by WaitForContract.View; this screen does nothing with these callbacks.
     */
    override fun templateUpdate(url: String) {
    }

    override fun endOrderSuccess() {
    }

    override fun chatRecipeSuccess(recipeId: String, name: String, diagnosis: String) {
    }

    override fun checkConOrderSuccess(status: Int) {
        // After an accept (status 1) the screen stays open; any other status, such as the return
        // sent with 2, closes it.
        if (status != 1) finish()
    }
}
