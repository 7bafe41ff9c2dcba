/*
 * Copies SelectShopActivity's route extras from its launching intent into its public fields. Each
 * field keeps its current value when its extra is absent. drugList is cast from a serializable
 * extra and is null when that extra is missing.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.model.SelectShopEntity

public class `SelectShopActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SelectShopActivity
    substitute.drugList = substitute.intent.getSerializableExtra("drugList") as
        ArrayList<SelectShopEntity>?
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    // The elvis fallback covers an intent with no extras bundle at all.
    substitute.shopId = substitute.intent.extras?.getString("shopId", substitute.shopId) ?:
        substitute.shopId
    substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?:
        substitute.userId
  }
}
