/*
 * Fills GroupChangeActivity's route fields from the intent that launched it when ARouter injects
 * it.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter注入类，自动生成的
 */
class `GroupChangeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as GroupChangeActivity
        // A missing selectType or patientName extra leaves the field's current value in place.
        substitute.selectType = substitute.intent.getBooleanExtra("selectType", substitute.selectType) == true
        substitute.patientName = substitute.intent.extras?.getString("patientName", substitute.patientName) ?: substitute.patientName
        // This field has no such fallback: without the extra, selectGroupList becomes null, which
        // success treats as no preselected groups.
        substitute.selectGroupList = substitute.intent.getSerializableExtra("selectGroupList") as ArrayList<String>?
    }
}
