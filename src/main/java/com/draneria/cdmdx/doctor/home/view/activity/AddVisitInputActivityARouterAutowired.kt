/*
 * Injects the launch extras into `AddVisitInputActivity` when that activity calls
 * `ARouter.inject`. It reads "type" and "content" and keeps each field's current value when its
 * extra is missing.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<activity class>$$ARouter$$Autowired"
class `AddVisitInputActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java)
        val substitute = target as AddVisitInputActivity 
        // Falls back to the field's existing value, which is 0 unless it was set earlier.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // When the extras bundle or the key is absent, `content` keeps its current value, so it
        // stays non-null.
        substitute.content = substitute.intent.extras?.getString("content", substitute.content)?:substitute.content
    }
}
