/*
 * Fills MainActivity's loginService and imService fields by asking ARouter for the service
 * registered under each interface; ARouter.inject(this) in MainActivity.initView calls inject here
 * with the activity as target.
 */
package com.draneria.cdmdx.doctor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home_export.service.IMService
import com.draneria.cdmdx.doctor.login_export.service.LoginService

/**
 * Fills the ARouter services of [MainActivity]; ARouter finds this class by its name.
 */
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The target must be a MainActivity or the cast throws ClassCastException; each field is left
     * null when ARouter has no implementation of that interface.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MainActivity
        substitute.loginService = ARouter.getInstance().navigation<LoginService>(LoginService::class.java)
        substitute.imService = ARouter.getInstance().navigation<IMService>(IMService::class.java)

    }
}
