/*
 * Copies launch extras from the intent of a HomePatientRecipeActivity into its public fields when
 * ARouter injection runs, so it must run after the activity has its intent. Each string field
 * keeps its current value when its extra or the whole extras bundle is missing.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.entity.ChatCardInfoEntity

// ARouter finds this injector by its class name.
public class `HomePatientRecipeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HomePatientRecipeActivity
    // Unlike the string fields below, chatCardInfoEntity has no fallback, so it becomes null when
    // the extra is absent.
    substitute.chatCardInfoEntity = substitute.intent.getParcelableExtra<ChatCardInfoEntity>("chatCardInfoEntity")
    substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId)?:substitute.orderId
    substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId)
        ?:substitute.userId
    substitute.patientId = substitute.intent.extras?.getString("patientId",
        substitute.patientId)?:substitute.patientId
  }
}
