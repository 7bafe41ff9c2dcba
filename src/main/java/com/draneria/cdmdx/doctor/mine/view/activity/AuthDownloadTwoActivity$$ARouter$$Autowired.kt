/*
 * Looks up LoginService through ARouter and stores it in the loginString field of the
 * AuthDownloadTwoActivity passed to inject.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.login_export.service.LoginService

class `AuthDownloadTwoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for null or any other type.
        val substitute = `object` as AuthDownloadTwoActivity
        substitute.loginString =
            ARouter.getInstance().navigation(LoginService::class.java)
    }
}
