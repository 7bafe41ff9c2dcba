/*
 * Copies the patientId and medicineType intent extras into an AddDrugsListActivity when ARouter
 * injects it. Each field keeps its current value when its extra is missing.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddDrugsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: AddDrugsListActivity = target as AddDrugsListActivity
        // A null extras bundle leaves patientId unchanged; otherwise getString falls back to the
        // field's current value.
        substitute.patientId = if (substitute.intent.extras == null) substitute.patientId else substitute.intent.extras!!
            .getString(
                "patientId",
                substitute.patientId
            )
        // getIntExtra falls back to the field's current value, which is 1 unless something set it
        // earlier.
        substitute.medicineType = substitute.getIntent().getIntExtra("medicineType", substitute.medicineType)
    }
}
