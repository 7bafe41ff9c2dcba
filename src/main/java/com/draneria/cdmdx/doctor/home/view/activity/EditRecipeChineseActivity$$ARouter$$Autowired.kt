/*
 * Copies the launching intent's extras into the fields of an EditRecipeChineseActivity when
 * ARouter injects it. The parcelable entity is always overwritten, and becomes null when absent.
 * Each string field keeps its current value when its key or the whole extras bundle is missing.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity

// Fills the activity's fields from its intent extras; ARouter finds this class by name in inject()
class `EditRecipeChineseActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EditRecipeChineseActivity
    substitute.entity = substitute.intent.getParcelableExtra<RecipeEntity>("entity")
    // getString with a default covers a missing key, and the elvis covers a null bundle, so
    // orderId stays "" when nothing was passed.
    substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
    substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
    substitute.patientId = substitute.intent.extras?.getString("patientId", substitute.patientId) ?: substitute.patientId
    substitute.useTitle = substitute.intent.extras?.getString("useTitle", substitute.useTitle) ?: substitute.useTitle
    substitute.appealStr = substitute.intent.extras?.getString("appealStr", substitute.appealStr) ?: substitute.appealStr
  }
}
