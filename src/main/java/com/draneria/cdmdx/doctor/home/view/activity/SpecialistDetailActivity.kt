/*
 * Loads one expert consultation by the intent's id and shows it. onSpecialistDetail fills the
 * fields and uses status and type to decide which sections and buttons show. Accept and refuse go
 * through presenter.acceptOrRefuse with true or false. Its answer shows a toast and closes the
 * screen with RESULT_OK.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.draneria.base.utils.age
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.home.contract.SpecialistDetailContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySpecialistDetailBinding
import com.draneria.cdmdx.doctor.home.entity.SpecialistDetailDto
import com.draneria.cdmdx.doctor.home.presenter.SpecialistDetailPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 会诊详情: an expert consultation; while waiting (status 0) the expert accepts or refuses it, once ended
 * its diagnosis, summary and resolution are shown.
 */
class SpecialistDetailActivity : BaseMVPActivity<SpecialistDetailPresenter, ActivitySpecialistDetailBinding>(),
    SpecialistDetailContract.View {
    private var id = ""

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("会诊详情")
        id = intent.getStringExtra("id") ?: ""
        // true accepts and false refuses; the outcome comes back in onAcceptOrRefuseConsultation.
        binding.tvConfirm.setOnClickListener { presenter.acceptOrRefuse(this, id, true) }
        binding.tvCancel.setOnClickListener { presenter.acceptOrRefuse(this, id, false) }
        // This button only closes the screen and is shown whenever no answer is required.
        binding.tvSave.setOnClickListener { finish() }
    }

    override fun obtainData() {
        presenter.getSpecialistDetail(this, id)
    }

    override fun onSpecialistDetail(entity: SpecialistDetailDto) {
        binding.tvPatientName.text = entity.patientName
        binding.tvSex.text = sex(entity.sex)
        binding.tvAge.text = entity.birthday.age()
        binding.tvDoctorName.text = entity.name
        binding.tvSectionName.text = entity.deptName
        binding.tvDate.text = entity.orderTime
        binding.tvContent.text = entity.conditions
        binding.tvDiagnosis.text = entity.diagnosis
        binding.tvSummary.text = entity.summary
        binding.tvResolution.text = entity.resolution
        // Only status 2 shows diagnosis, summary and resolution; every other status hides them.
        val ended = entity.status == 2
        binding.llDiagnosis.visibility = if (ended) View.VISIBLE else View.GONE
        binding.llSummary.visibility = if (ended) View.VISIBLE else View.GONE
        binding.llResolution.visibility = if (ended) View.VISIBLE else View.GONE
        // Only the expert asked (type 2) answers a waiting request.
        val answer = entity.status == 0 && entity.type == 2
        binding.llBtn.visibility = if (answer) View.VISIBLE else View.GONE
        // Exactly one of the answer row and the close button shows; for example, status 0 with
        // type 1 shows only the close button.
        binding.tvSave.visibility = if (answer) View.GONE else View.VISIBLE
    }

    override fun onAcceptOrRefuseConsultation(isAccept: Boolean) {
        (if (isAccept) "已接受会诊" else "已拒绝会诊").show()
        // RESULT_OK tells the caller the consultation changed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        fun params(id: String) = Bundle().apply { putString("id", id) }
    }
}
