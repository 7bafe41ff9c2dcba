/*
 * Copies the "id" and "status" launch extras into `RecordDetailActivity` when `ARouter.inject` is
 * called on it. If an extra is missing, the field keeps its current value.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecordDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RecordDetailActivity
        // If `extras` or the stored string is null, the expression falls back to the current id.
        substitute.id = substitute.intent.extras?.getString("id",substitute.id)?:substitute.id
        substitute.status = substitute.intent.getIntExtra("status",substitute.status)
    }
}
