/*
 * Copies the title and patientId extras into a HomePatientRecordActivity when ARouter injection
 * runs. Each field keeps its current value, an empty string by default, when its extra or the
 * whole extras bundle is missing.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
public class `HomePatientRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HomePatientRecordActivity
    substitute.title = substitute.intent.extras?.getString("title", substitute.title)?:substitute.title
    substitute.patientId = substitute.intent.extras?.getString("patientId",
        substitute.patientId)?:substitute.patientId
  }
}
