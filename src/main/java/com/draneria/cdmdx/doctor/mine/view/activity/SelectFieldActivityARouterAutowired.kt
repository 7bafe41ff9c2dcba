/*
 * Copies the route's string extras into SelectFieldActivity's fields when it is injected. Each
 * field keeps its current value when the intent has no extras or no value for that key.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the route extras into SelectFieldActivity; ARouter finds this class by its name
class `SelectFieldActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The target is cast to SelectFieldActivity, so any other object throws ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectFieldActivity
        // The default passed to getString covers a missing key, and the elvis covers a null extras
        // bundle.
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.deptId = substitute.intent.extras?.getString("deptId", substitute.deptId) ?: substitute.deptId
        substitute.historyContent = substitute.intent.extras?.getString("historyContent", substitute.historyContent) ?: substitute.historyContent
    }
}
