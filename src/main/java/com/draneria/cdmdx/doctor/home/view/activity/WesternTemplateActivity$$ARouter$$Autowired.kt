/*
 * During ARouter injection, sets WesternTemplateActivity.type from the "type" int extra and userId
 * from the "userId" string extra; each keeps its current value when its key is absent, and userId
 * also keeps it when the intent has no extras.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WesternTemplateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WesternTemplateActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
    }
}
