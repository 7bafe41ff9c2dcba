/*
 * Fills HomePatientCaseActivity.orderId from the "orderId" extra of its launching intent when
 * ARouter injects the activity.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomePatientCaseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomePatientCaseActivity
        // Without any extras it returns early, and orderId keeps its default.
        val extras = substitute.intent.extras ?: return
        // If the key is missing, the field's current value is used as the default, so it does not
        // change.
        substitute.orderId = extras.getString("orderId", substitute.orderId)
    }
}
