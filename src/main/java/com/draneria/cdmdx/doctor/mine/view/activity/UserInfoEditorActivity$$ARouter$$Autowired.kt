/*
 * Fills UserInfoEditorActivity's autowired fields: the title and type from the launch intent, and
 * the OSS and login services from ARouter's service lookup.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home_export.service.OSSService
import com.draneria.cdmdx.doctor.login_export.service.LoginService

// ARouter resolves this injector by its class name
class `UserInfoEditorActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as UserInfoEditorActivity
        // If the extras are null or lack "title", the activity's current title ("" by default) is
        // kept.
        target.title = target.intent.extras?.getString("title", target.title) ?: target.title
        // If there is no "type" extra, the current value is kept, so the screen falls back to type
        // 2.
        target.type = target.intent.getIntExtra("type", target.type)
        target.ossService = ARouter.getInstance().navigation(OSSService::class.java)
        target.loginService = ARouter.getInstance().navigation(LoginService::class.java)
    }
}
