/*
 * Copies status and conId from a SpecialistFragment's arguments into its fields when ARouter
 * injects it.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<target>$$ARouter$$Autowired".
class `SpecialistFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SpecialistFragment
    // Each key falls back to the field's current value when absent; newInstance always sets
    // arguments, so the !! holds for fragments it builds.
    substitute.status = substitute.arguments!!.getInt("status", substitute.status)
    substitute.conId = substitute.arguments!!.getString("conId", substitute.conId)
  }
}
