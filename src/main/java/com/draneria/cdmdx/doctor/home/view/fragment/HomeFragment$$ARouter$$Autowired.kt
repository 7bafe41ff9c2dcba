/*
 * Fills the two service fields of a HomeFragment through ARouter lookups when inject is called,
 * and also fetches a SerializationService into its own field.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home_export.service.IMService
import com.draneria.cdmdx.doctor.login_export.service.LoginService

class `HomeFragment$$ARouter$$Autowired`:ISyringe{
    private var serializationService:SerializationService?=null

    override fun inject(`object`: Any?) {
        serializationService=ARouter.getInstance().navigation(SerializationService::class.java);
        // The cast throws for null or for any object that is not a HomeFragment.
        val t = `object` as HomeFragment
        t.imService = ARouter.getInstance().navigation(IMService::class.java)
        t.loginService = ARouter.getInstance().navigation(LoginService::class.java)
    }
}
