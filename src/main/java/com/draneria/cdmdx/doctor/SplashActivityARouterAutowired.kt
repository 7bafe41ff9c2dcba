/*
 * ARouter injector for SplashActivity: when ARouter's inject runs on the activity, it looks up the
 * LoginService provider and assigns it to the activity's loginService field.
 */
package com.draneria.cdmdx.doctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.login_export.service.LoginService

class `SplashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Fetched on every inject, but never passed to the target.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SplashActivity = target as SplashActivity
        substitute.loginService = ARouter.getInstance().navigation(LoginService::class.java)
    }
}
