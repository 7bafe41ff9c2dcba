/*
 * Fills SettingActivity's loginService and imService fields by asking ARouter for each service by
 * its interface class. SettingActivity.initView starts this through
 * ARouter.getInstance().inject(this).
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home_export.service.IMService
import com.draneria.cdmdx.doctor.login_export.service.LoginService

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired".
class `SettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException when target is null or not a
        // SettingActivity.
        val substitute = target as SettingActivity
        substitute.loginService =
            ARouter.getInstance().navigation(LoginService::class.java)
        substitute.imService =
            ARouter.getInstance().navigation(IMService::class.java)
    }
}
