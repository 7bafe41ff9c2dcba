/*
 * Fills the five route fields of HistoryRecipeActivity from the intent that launched it. Each
 * string field reads the extra of the same key and keeps its current value when the extras bundle
 * or the key is missing.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into [HistoryRecipeActivity]; ARouter finds this class by its name.
 */
class `HistoryRecipeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HistoryRecipeActivity
        substitute.apply { 
            orderId = this.intent.extras?.getString("orderId", orderId) ?: orderId 
            userId = this.intent.extras?.getString("userId", userId) ?: userId 
            // getIntExtra already returns the passed default for a missing key, so type needs no
            // null fallback.
            type = this.intent.getIntExtra("type", type)
            patientId = this.intent.extras?.getString("patientId", patientId) ?: patientId 
            appealStr = this.intent.extras?.getString("appealStr", appealStr) ?: appealStr 
        }
    }
}
