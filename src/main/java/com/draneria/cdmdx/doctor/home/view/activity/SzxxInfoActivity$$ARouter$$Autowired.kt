/*
 * Copies the caseId route argument from the intent extras into SzxxInfoActivity.caseId when
 * ARouter injects the activity, and keeps the field's current value if there are no extras.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 参数自动装载
 *
 */
class `SzxxInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val targetContainer = target as SzxxInfoActivity
        // getString with a default returns the current caseId when the key is absent or null, so
        // the empty string stays in place.
        targetContainer.caseId =
            if (targetContainer.intent.extras == null) targetContainer.caseId else targetContainer.intent.extras!!
                .getString("caseId", targetContainer.caseId)
    }
}
