/*
 * Copies the launch intent's extras onto the routed fields of EditRecipeWestActivity when
 * ARouter.inject is called on it. Each string field keeps its current value when the intent has no
 * extras or lacks that key. entity is always overwritten and becomes null when absent.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity

class `EditRecipeWestActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Casting any other target type throws ClassCastException.
    val substitute = target as EditRecipeWestActivity
    substitute.entity = substitute.intent.getParcelableExtra<RecipeEntity>("entity")
    // getString with a default returns that default for a missing key, so a missing orderId leaves
    // the field's empty string.
    substitute.orderId = if (null == substitute.intent.extras) substitute.orderId
        else substitute.intent.extras!!.getString("orderId", substitute.orderId)
    substitute.userId = if (null == substitute.intent.extras) substitute.userId
        else substitute.intent.extras!!.getString("userId", substitute.userId)
    substitute.patientId = if (null == substitute.intent.extras) substitute.patientId
        else substitute.intent.extras!!.getString("patientId", substitute.patientId)
    substitute.useTitle = if (null == substitute.intent.extras) substitute.useTitle
        else substitute.intent.extras!!.getString("useTitle", substitute.useTitle)
    substitute.appealStr = if (null == substitute.intent.extras) substitute.appealStr
        else substitute.intent.extras!!.getString("appealStr", substitute.appealStr)
  }
}
