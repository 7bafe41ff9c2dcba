/*
 * Fills SignatureActivity's fields when it calls ARouter inject. ossService is looked up as an
 * ARouter service, and type is read from the "type" int extra, keeping the field's current value
 * (0) when the extra is absent.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home_export.service.OSSService

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired".
public class `SignatureActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Throws ClassCastException if the target is not a SignatureActivity.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        (target as SignatureActivity).ossService =
      ARouter.getInstance().navigation(OSSService::class.java)
    (target as SignatureActivity).type = target.intent.getIntExtra("type",target.type)
    }

}
