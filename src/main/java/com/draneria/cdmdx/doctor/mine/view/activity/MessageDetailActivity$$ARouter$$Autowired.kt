/*
 * Reads the parcelable "entity" extra into a MessageDetailActivity's entity field when that
 * activity requests ARouter injection.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.mine.entity.MessageEntity

/* ARouter finds this injector by the target class name plus "$$ARouter$$Autowired" */
class `MessageDetailActivity$$ARouter$$Autowired` :
    ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        with(target as MessageDetailActivity) {
            // If the extra is absent, the field is set to null, overwriting any earlier value; the
            // detail screen copes with that through safe calls.
            entity = getIntent().getParcelableExtra<MessageEntity>("entity")
        }
    }
}
