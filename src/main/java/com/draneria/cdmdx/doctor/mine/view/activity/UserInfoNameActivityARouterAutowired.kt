/*
 * Copies the "name" and "hintText" extras into UserInfoNameActivity's fields when it calls ARouter
 * inject. Each field keeps its current value when the intent has no extras at all.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired".
public class `UserInfoNameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Bundle.getString with a default returns that default when the key is missing or mapped to
     * null. So a missing name stays "", and a null hintText stays null.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        (target as UserInfoNameActivity).name =
            if (target.intent.extras == null) target.name else target.intent.extras!!.getString(
                "name",
                target.name
            )
        (target as UserInfoNameActivity).hintText =
            if (target.intent.extras == null) target.hintText else target.intent.extras!!.getString(
                "hintText",
                target.hintText
            )
    }

}
