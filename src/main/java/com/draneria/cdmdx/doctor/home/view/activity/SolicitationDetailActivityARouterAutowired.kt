/*
 * Reads the "id" string extra from SolicitationDetailActivity's intent into its id field, keeping
 * the current value when there are no extras or no such key.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `SolicitationDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SolicitationDetailActivity
    substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
  }
}
