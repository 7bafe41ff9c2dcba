/*
 * Fills EditPasswordActivity's service field when ARouter.inject is called on the activity. It
 * looks up the LoginService provider through ARouter navigation and assigns it straight to the
 * @JvmField. The cast throws if any other object is passed in.
 */
package com.draneria.cdmdx.doctor.login.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.login_export.service.LoginService

class `EditPasswordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        (`object` as EditPasswordActivity).service = ARouter.getInstance().navigation(LoginService::class.java)
    }
}
