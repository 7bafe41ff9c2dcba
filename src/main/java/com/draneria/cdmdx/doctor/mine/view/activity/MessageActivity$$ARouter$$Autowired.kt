/*
 * Copies the "moduleType" int extra from the launching intent into a MessageActivity's field;
 * ARouter runs inject when that activity calls ARouter.getInstance().inject(this).
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/* ARouter finds this injector by the target class name plus "$$ARouter$$Autowired" */
class `MessageActivity$$ARouter$$Autowired` :
    ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        with(target as MessageActivity) {
            // Passing the field itself as the default means a missing extra leaves moduleType at
            // its initial 0.
            this.moduleType = getIntent().getIntExtra("moduleType", this.moduleType)
        }
    }
}
