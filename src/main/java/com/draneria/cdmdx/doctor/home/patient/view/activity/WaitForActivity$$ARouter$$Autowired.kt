/*
 * Copies the "orderId" string extra from a WaitForActivity's launching intent into that activity's
 * orderId field when inject is called with it.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Suppress("WARNINGS")
class `WaitForActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than a WaitForActivity makes this cast throw ClassCastException.
    val substitute = target as WaitForActivity
    // With no extras or no "orderId" key, orderId keeps whatever value it already holds.
    substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
  }
}
