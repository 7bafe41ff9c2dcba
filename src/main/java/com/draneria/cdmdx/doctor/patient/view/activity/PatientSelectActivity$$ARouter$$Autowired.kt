/*
 * Copies the "groupId" and "selectList" launch extras from a PatientSelectActivity's intent into
 * its fields when ARouter injects it.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PatientSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PatientSelectActivity
        // Without extras, or with no "groupId" entry, the field keeps its current value.
        substitute.groupId = substitute.intent.extras.let {
            if (it == null) substitute.groupId else it.getString("groupId", substitute.groupId)
        }
        // A missing "selectList" extra sets the field to null.
        substitute.selectList =
            substitute.intent.getSerializableExtra("selectList") as ArrayList<String>?

    }
}
