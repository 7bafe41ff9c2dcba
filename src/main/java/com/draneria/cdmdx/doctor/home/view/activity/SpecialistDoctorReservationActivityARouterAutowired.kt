/*
 * Copies the "doctorId" and "conId" extras of the activity's launching intent into its fields when
 * ARouter injection runs. A missing extra, or a missing extras bundle, keeps the field's current
 * value.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `SpecialistDoctorReservationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The serialization service is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SpecialistDoctorReservationActivity
        // Both getString's default and the elvis fall back to the existing field value.
        substitute.doctorId = substitute.intent.extras?.getString("doctorId", substitute.doctorId) ?: substitute.doctorId
        substitute.conId = substitute.intent.extras?.getString("conId", substitute.conId) ?: substitute.conId
    }
}
