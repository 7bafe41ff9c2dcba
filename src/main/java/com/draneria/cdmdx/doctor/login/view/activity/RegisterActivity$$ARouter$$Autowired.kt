/*
 * Injects route extras into a RegisterActivity. inject casts its argument to that activity and
 * assigns the "phone" string extra to the phone field only when the extras hold one. Otherwise
 * phone stays unassigned.
 */
package com.draneria.cdmdx.doctor.login.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *
 * ARouter 按类名查找此类，为页面注入路由参数。
 *
 */
class `RegisterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RegisterActivity
        substitute.intent.extras?.getString("phone")?.let { substitute.phone = it }

    }
}
