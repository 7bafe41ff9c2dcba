/*
 * Copies the "patientId" string extra from a PatientSzxxActivity's intent into that activity's
 * patientId field when ARouter injects into it.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name
class `PatientSzxxActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PatientSzxxActivity
    // If there is no intent, no extras or no such key, patientId keeps its prior value.
    substitute.patientId = substitute.intent?.extras?.getString("patientId", substitute.patientId) ?: substitute.patientId
  }

}
