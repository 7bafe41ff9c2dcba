/*
 * Copies the "hospitalId" string extra from SelectDepartmentActivity's launching intent into that
 * activity's hospitalId field when ARouter injects into it.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectDepartmentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SelectDepartmentActivity
        // If there are no extras, or the extras lack the key, the field keeps its current value,
        // which is empty by default.
        substitute.hospitalId = (if (substitute.intent.extras == null) substitute.hospitalId else
            substitute.intent.extras!!.getString(
            "hospitalId",
            substitute.hospitalId
        ))
    }
}
