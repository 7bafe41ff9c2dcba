/*
 * Copies the extras templateId, type and templateType from the launching intent into
 * TemplateAddActivity's fields, keeping a field's current value when its extra is absent; ARouter
 * runs it from the activity's inject call.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TemplateAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)

        var substitute = target as TemplateAddActivity
        // A missing templateId keeps null; missing ints keep their defaults of 1 and 0.
        substitute.templateId = substitute.intent.extras?.getString("templateId") ?: substitute.templateId
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.templateType = substitute.intent.getIntExtra("templateType", substitute.templateType)
    }
}
