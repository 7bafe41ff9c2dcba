package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SpecialistChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Overwrites id only when the intent has extras. A missing "id" key keeps the current value.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as SpecialistChatActivity
        activity.id =
            if (activity.intent.extras == null) activity.id else activity.intent.extras!!.getString("id",
                activity.id)
    }
}
