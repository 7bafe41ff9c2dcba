/*
 * When ARouter inject is called, copies the "id" string extra from the activity's intent into
 * CaseCardInfoActivity.id.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injector that ARouter looks up by class name for [CaseCardInfoActivity].
 */
class `CaseCardInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: CaseCardInfoActivity = target as CaseCardInfoActivity
    // Both the getString default and the elvis fall back to the current id, so missing extras keep
    // "".
    substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
  }
}
