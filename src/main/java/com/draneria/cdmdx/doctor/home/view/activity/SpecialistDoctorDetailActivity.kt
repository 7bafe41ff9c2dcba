/*
 * Displays one specialist doctor's profile and lets the user start a reservation for that doctor.
 * ARouter injects doctorId and conId from the Bundle built by param. obtainData asks the presenter
 * for the detail by doctorId, and the presenter answers through onDoctorDetailSuccess, which fills
 * the header, specialty and introduction views. The start button opens the reservation screen with
 * the same two ids. A RESULT_OK from that screen is passed on to this screen's caller before this
 * screen closes.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.SpecialistDoctorDetailContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySpecialistDoctorDetailBinding
import com.draneria.cdmdx.doctor.home.entity.SpecialistDoctorDetailDto
import com.draneria.cdmdx.doctor.home.presenter.SpecialistDoctorDetailPresenter
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity

class SpecialistDoctorDetailActivity :
    BaseMVPActivity<SpecialistDoctorDetailPresenter, ActivitySpecialistDoctorDetailBinding>(),
    SpecialistDoctorDetailContract.View {
    @Autowired
    @JvmField
    var doctorId = ""

    @Autowired
    @JvmField
    var conId = ""

    // Pass a successful reservation back to the caller and close
    private val launcherReservation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK){
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName("专家详情")
        // The click handler reads doctorId and conId only when tapped, so it sends the injected
        // values rather than the empty defaults.
        binding.itemTvImageStart.setOnClickListener {
            launcherReservation.launch(
                intent<SpecialistDoctorReservationActivity>{
                    putExtras(
                        SpecialistDoctorReservationActivity.param(
                            doctorId,
                            conId
                        )
                    )
                },
            )
        }
    }

    override fun obtainData() {
        presenter.loadDoctorDetail(this, doctorId)
    }

    override fun onDoctorDetailSuccess(entity: SpecialistDoctorDetailDto) {
        GlideUtil.loadImageCircle(binding.includeDoctorInfo.ivCover,entity.avatar)
        binding.includeDoctorInfo.tvName.text = entity.name
        binding.includeDoctorInfo.tvTitleName.text = entity.titleName
        // Hospital and department share one line joined by " | ", so hospital A and department B
        // show as "A | B".
        binding.includeDoctorInfo.tvHospital.text = entity.hospitalName + " | " + entity.deptName
        binding.includeSpecialty.tvContent.text = entity.specialty
        binding.includeIntro.tvContent.text = entity.intro
    }

    companion object {
        fun param(doctorId: String, conId: String) =
            Bundle().apply {
                putString("doctorId", doctorId)
                putString("conId", conId)
            }
    }

}
