/*
 * During ARouter injection, reads the "list" extra as a Serializable and casts it to an ArrayList
 * of PatientInfoEntity for VisitPatientListActivity; a missing extra gives null, which the
 * activity treats the same as an empty list.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.patient_export.entity.PatientInfoEntity

class `VisitPatientListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VisitPatientListActivity
        substitute.list =
            substitute.intent.getSerializableExtra("list") as ArrayList<PatientInfoEntity>?
    }
}
