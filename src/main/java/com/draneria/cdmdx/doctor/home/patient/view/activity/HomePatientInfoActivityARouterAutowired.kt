/*
 * Copies the activity's intent extras into its title, orderId and isSpecialist fields. Each field
 * keeps its current value when its extra is missing.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomePatientInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HomePatientInfoActivity
    // A missing extras bundle is checked first, so the non-null assertion after it cannot fail.
    substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
    substitute.orderId = if (null == substitute.intent.extras) substitute.orderId else substitute.intent.extras!!.getString("orderId", substitute.orderId)
    substitute.isSpecialist = substitute.intent.getBooleanExtra("isSpecialist", substitute.isSpecialist)
  }
}
