/*
 * Assigns the parcelable "entity" extra from the activity's intent to DoseCommonActivity.entity
 * when ARouter.inject(this) runs; a target of any other class fails the cast.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DoseCommonActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DoseCommonActivity
    substitute.entity = substitute.intent.getParcelableExtra("entity")
  }
}
