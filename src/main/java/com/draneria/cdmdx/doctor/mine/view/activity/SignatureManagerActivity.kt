/*
 * Shows the doctor's current signature and lets them replace it. obtainData asks the presenter for
 * the signature, and its success callback shows or hides the image. Tapping llSignature opens
 * SignatureActivity without a "type" extra, so that screen saves through its own presenter. An OK
 * result from it triggers a reload.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.draneria.base.BaseApplication
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.contract.SignatureManagerContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivitySignatureManagerBinding
import com.draneria.cdmdx.doctor.mine.presenter.SignatureManagerPresenter
import com.draneria.mvp.BaseMVPActivity

public class SignatureManagerActivity :
    BaseMVPActivity<SignatureManagerPresenter, ActivitySignatureManagerBinding>(),
    SignatureManagerContract.View {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("签名管理")
    }

    override fun obtainData() {
        loadData()
        binding.llSignature.setOnClickListener {
            launcher.launch(intent(SignatureActivity::class.java))
        }
    }

    private fun loadData() {
        presenter.getDoctorSignature()
    }

    /**
     * The launcher is registered as a property initializer, which happens during construction;
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onActivityResult)

    /**
     * A cancelled or failed signing screen leaves the current image in place.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    /**
     * An empty path hides the image view rather than showing a stale or blank image. Glide uses
     * the application context, so the load is not tied to this activity's lifecycle.
     */
    override fun success(imgPath: String) {
        if (imgPath.isEmpty()) {
            binding.ivSignature.visibility = View.GONE
        } else {
            binding.ivSignature.visibility = View.VISIBLE
            Glide.with(BaseApplication.application)
                .asBitmap()
                .load(imgPath)
                .into(binding.ivSignature)
        }
    }
}
