/*
 * Copies the "type" and "page" int extras from the launching intent into a TemplateListActivity,
 * keeping each field's current value when its extra is absent.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TemplateListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TemplateListActivity = target as TemplateListActivity
        // With no "type" extra, getIntExtra returns substitute.type, so the default 0 stays.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.page = substitute.intent.getIntExtra("page", substitute.page)
    }
}
