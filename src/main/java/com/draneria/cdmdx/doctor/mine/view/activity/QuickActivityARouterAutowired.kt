/*
 * Performs ARouter field injection for QuickActivity, called from its initView. It copies the
 * selectType int extra from the launching intent and keeps the field's current value, 1 by
 * default, when the extra is absent.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QuickActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a QuickActivity; any other object makes this cast throw
        // ClassCastException.
        val activity = target as QuickActivity
        activity.selectType = activity.intent.getIntExtra("selectType", activity.selectType)
    }
}
