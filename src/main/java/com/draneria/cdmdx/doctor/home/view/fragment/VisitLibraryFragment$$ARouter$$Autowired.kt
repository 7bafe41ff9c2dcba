/*
 * Copies the "type" and "detailType" ints from a VisitLibraryFragment's arguments into its fields
 * when ARouter injection runs on it.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VisitLibraryFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null


  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VisitLibraryFragment
    // This needs an arguments bundle, because !! throws without one; a missing key keeps the
    // field's current value, which is 0 by default.
    substitute.type = substitute.getArguments()!!.getInt("type", substitute.type)
    substitute.detailType = substitute.getArguments()!!.getInt("detailType", substitute.detailType)
  }

}
