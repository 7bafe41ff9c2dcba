/*
 * Copies the "departmentId" and "conId" string extras of the target activity's intent into the
 * activity's fields of the same names.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [SpecialistDoctorActivity]; ARouter finds this class by its name.
 */
class `SpecialistDoctorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        val substitute = target as SpecialistDoctorActivity
        // The field is both getString's default and the elvis fallback, so a missing key or a
        // missing bundle keeps its current value.
        substitute.departmentId = substitute.intent.extras?.getString("departmentId", substitute.departmentId) ?: substitute.departmentId
        substitute.conId = substitute.intent.extras?.getString("conId", substitute.conId) ?: substitute.conId
    }
}
