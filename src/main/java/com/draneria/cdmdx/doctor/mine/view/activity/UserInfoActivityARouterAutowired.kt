/*
 * Fills UserInfoActivity's title and type from its launching intent's extras, and keeps each
 * field's current value when its extra is absent.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter参数注入
 */
class `UserInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any object that is not a UserInfoActivity.
        val target = `object` as UserInfoActivity
        target.title = target.intent.extras?.getString("title", target.title) ?: target.title
        target.type = target.intent.getIntExtra("type", target.type)
    }

}
