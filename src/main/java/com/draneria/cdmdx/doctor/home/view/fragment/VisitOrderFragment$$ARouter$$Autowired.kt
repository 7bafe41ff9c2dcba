/*
 * Copies "type" and "patientId" from a VisitOrderFragment's arguments into its fields during
 * ARouter injection.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VisitOrderFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null


  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VisitOrderFragment
    substitute.type = substitute.getArguments()!!.getInt("type", substitute.type)
    // This needs an arguments bundle; a missing key or a null stored string falls back to the
    // field's current value, which is "" by default.
    substitute.patientId = substitute.getArguments()!!.getString("patientId", substitute.patientId)
  }

}
