/*
 * Copies launch extras into GroupSelectActivity when ARouter.getInstance().inject is called on it.
 * groupId, sendType and title are read by key and keep their current values when the extra is
 * absent, and selectList is read from a serializable extra.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<activity>$$ARouter$$Autowired"
class `GroupSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GroupSelectActivity
        substitute.groupId = substitute.intent.extras?.getString(
            "groupId", substitute.groupId
        ) ?: substitute.groupId
        substitute.sendType = substitute.intent.getIntExtra(
            "sendType", substitute.sendType
        )
        substitute.title = substitute.intent.extras?.getString(
            "title", substitute.title
        ) ?: substitute.title
        // When the "selectList" extra is missing, this sets selectList to null.
        substitute.selectList = substitute.intent.getSerializableExtra("selectList") as ArrayList<String>?
    }
}
