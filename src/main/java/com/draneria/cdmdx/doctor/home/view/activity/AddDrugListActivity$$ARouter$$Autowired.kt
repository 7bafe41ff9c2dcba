/*
 * Copies string extras of the launching intent into AddDrugListActivity's fields when ARouter
 * injects it. Every field keeps its current value when the intent has no extras bundle.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [AddDrugListActivity]; ARouter finds this class by its name.
 */
class `AddDrugListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddDrugListActivity
        // The one-argument getString returns null for a missing key, so the elvis keeps the old
        // disId in that case as well.
        substitute.disId = substitute.intent.extras?.getString("disId") ?: substitute.disId
        // The two-argument getString returns the field's current value as the default when the key
        // is absent.
        substitute.deptId = substitute.intent.extras?.getString("deptId", substitute.deptId) ?: substitute.deptId
        substitute.classId = substitute.intent.extras?.getString("classId", substitute.classId) ?: substitute.classId
        substitute.keyword = substitute.intent.extras?.getString("keyword", substitute.keyword) ?: substitute.keyword
    }
}
