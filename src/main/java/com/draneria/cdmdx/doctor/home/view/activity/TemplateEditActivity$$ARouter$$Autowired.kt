/*
 * Fills TemplateEditActivity's type and templateId from the launching intent when ARouter injects
 * it. A missing extra leaves the field at its current value, which is type 1 and a null
 * templateId.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 参数自动装载
 *
 */
class `TemplateEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val targetContainer = target as TemplateEditActivity
        // getIntExtra needs no null check on extras, because it falls back to the default by
        // itself.
        targetContainer.type =
            targetContainer.intent.getIntExtra("type", targetContainer.type)
        // The current value is the default, so a missing key leaves templateId null.
        targetContainer.templateId =
            if (targetContainer.intent.extras == null) targetContainer.templateId else targetContainer.intent.extras!!
                .getString("templateId", targetContainer.templateId)
    }
}
