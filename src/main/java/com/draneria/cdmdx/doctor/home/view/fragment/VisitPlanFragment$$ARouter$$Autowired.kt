/*
 * Copies the "type" integer from a VisitPlanFragment's arguments into its type field, keeping the
 * field's current value when the key is missing.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VisitPlanFragment$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: VisitPlanFragment = target as VisitPlanFragment
    // The arguments!! call throws if the fragment has no arguments bundle, so the fragment should
    // come from instance(), which always sets one.
    substitute.type = substitute.arguments!!.getInt("type", substitute.type)
  }
}
