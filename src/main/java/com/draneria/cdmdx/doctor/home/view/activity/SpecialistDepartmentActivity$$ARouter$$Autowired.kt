/*
 * Copies the "conId" string extra from the activity's launching intent into its conId field when
 * ARouter injects it. The field keeps its current value if there are no extras or no such key.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this injector up by the activity's class name plus "$$ARouter$$Autowired"
class `SpecialistDepartmentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if this injector is handed any other target type.
        val substitute = target as SpecialistDepartmentActivity
        substitute.conId = if (null == substitute.intent.extras) {
            substitute.conId
        } else {
            // getString with a default returns the existing conId when the key is absent or not a
            // string.
            substitute.intent.extras!!.getString("conId", substitute.conId)
        }
    }
}
