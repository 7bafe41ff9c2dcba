package com.draneria.cdmdx.doctor.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and copies the "patientId" extra into the activity.
class `PatientDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? =null
    
    /**
     * The current patientId is kept when the intent has no extras or no "patientId" key, so it
     * stays "".
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as PatientDetailActivity
        substitute.patientId = substitute.intent.extras?.getString("patientId",substitute.patientId)?:substitute.patientId
    }
}
