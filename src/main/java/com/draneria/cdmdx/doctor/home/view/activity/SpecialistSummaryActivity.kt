/*
 * Collects a consultation's diagnosis, summary and optional resolution. It returns them to the
 * caller as a SpecialistSummaryDto under the "data" extra with RESULT_OK, then finishes. The
 * presenter loads nothing for this screen.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.draneria.cdmdx.doctor.home.contract.SpecialistSummaryContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySpecialistSummaryBinding
import com.draneria.cdmdx.doctor.home.entity.SpecialistSummaryDto
import com.draneria.cdmdx.doctor.home.presenter.SpecialistSummaryPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/** 会诊小结: diagnosis, summary and resolution, returned as "data" to end the consultation. */
class SpecialistSummaryActivity : BaseMVPActivity<SpecialistSummaryPresenter, ActivitySpecialistSummaryBinding>(),
    SpecialistSummaryContract.View {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("会诊小结")
        binding.tvSave.setOnClickListener {
            val diagnosis = binding.etDiagnosis.text.toString()
            val summary = binding.etSummary.text.toString()
            // Diagnosis is checked first, so with both fields blank only its prompt shows. No
            // result is set until both checks pass.
            if (diagnosis.isBlank()) return@setOnClickListener "请输入会诊诊断".show()
            if (summary.isBlank()) return@setOnClickListener "请输入会诊小结".show()
            setResult(Activity.RESULT_OK, Intent().apply {
                // Resolution is not checked and may go back empty, and the first Dto field is
                // always passed as an empty string.
                putExtra("data", SpecialistSummaryDto("", diagnosis, summary, binding.etResolution.text.toString()))
            })
            finish()
        }
    }

    override fun obtainData() {}
}
