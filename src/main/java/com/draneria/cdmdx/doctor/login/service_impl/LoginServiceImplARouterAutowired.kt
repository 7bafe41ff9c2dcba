/*
 * Fills LoginServiceImpl's autowired field. inject casts the given object to LoginServiceImpl and
 * sets imService from the "/home/imService" route, so passing any other type throws a
 * ClassCastException.
 */
package com.draneria.cdmdx.doctor.login.service_impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home_export.service.IMService

class `LoginServiceImpl$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LoginServiceImpl
        target.imService = ARouter.getInstance().build("/home/imService").navigation() as IMService?
    }
}
