/*
 * Copies the string extras "title", "groupId" and "patientName" from the launching intent into the
 * matching public fields of a GroupPersonActivity. Each field keeps its current value when the
 * intent has no extras. It also keeps that value when the key is absent, because the field itself
 * is passed as the default.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the activity's class name plus "$$ARouter$$Autowired".
class `GroupPersonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is any other type.
        val substitute = target as GroupPersonActivity
        substitute.title = if (null == substitute.intent.extras) {
            substitute.title
        } else {
            substitute.intent.extras!!
                .getString("title", substitute.title)
        }
        substitute.groupId = if (null == substitute.intent.extras) {
            substitute.groupId
        } else {
            substitute.intent.extras!!
                .getString("groupId", substitute.groupId)
        }
        substitute.patientName = if (null == substitute.intent.extras) {
            substitute.patientName
        } else {
            substitute.intent.extras!!
                .getString("patientName", substitute.patientName)
        }
    }
}
