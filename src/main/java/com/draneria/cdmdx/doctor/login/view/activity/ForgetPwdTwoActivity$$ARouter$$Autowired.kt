/*
 * Injects route extras into a ForgetPwdTwoActivity. inject casts its argument to that activity,
 * fetches the SerializationService, and copies the "code" string extra into the code field. When
 * that extra is absent, the field keeps its current value.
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
class `ForgetPwdTwoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ForgetPwdTwoActivity
        substitute.code = substitute.intent.extras?.getString("code", substitute.code)?:substitute.code

    }
}
