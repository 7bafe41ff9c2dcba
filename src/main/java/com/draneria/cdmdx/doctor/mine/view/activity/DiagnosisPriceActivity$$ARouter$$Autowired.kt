/*
 * Copies the launching intent's extras into the public fields of DiagnosisPriceActivity. When a
 * key is absent, each field keeps its current value.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Found by ARouter by class name; copies the intent extras into the activity's fields.
 */
public open class `DiagnosisPriceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?): Unit {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // This cast throws ClassCastException if the target is not a DiagnosisPriceActivity.
    val substitute = target as DiagnosisPriceActivity
    // If the intent has no extras at all, the elvis keeps the existing title. Price below works
    // the same way.
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?:
        substitute.title

    substitute.price = substitute.intent.extras?.getString("price", substitute.price) ?:
        substitute.price

    // The Boolean and Int extras use the Intent getters, and their defaults are again the fields'
    // current values.
    substitute.isSwitch = substitute.intent.getBooleanExtra("isSwitch", substitute.isSwitch)
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.typeCode = substitute.intent.getIntExtra("typeCode", substitute.typeCode)
  }
}
