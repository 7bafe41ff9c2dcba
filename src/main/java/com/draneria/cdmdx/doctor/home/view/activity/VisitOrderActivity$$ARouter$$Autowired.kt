/*
 * Fills VisitOrderActivity.patientId from the intent's "patientId" string extra during ARouter
 * injection; if there are no extras or the key is absent, the elvis and the default argument both
 * leave the field as it was.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VisitOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VisitOrderActivity
        substitute.patientId = substitute.intent.extras?.getString("patientId", substitute.patientId) ?: substitute.patientId
    }
}
