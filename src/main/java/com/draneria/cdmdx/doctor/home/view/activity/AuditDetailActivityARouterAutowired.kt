/*
 * Copies the id, status and checkStatus extras from an AuditDetailActivity's Intent into its
 * fields when ARouter inject is called. Each field keeps its current value when its extra is
 * absent.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuditDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: AuditDetailActivity = `object` as AuditDetailActivity
        // The default covers a missing key, and the Elvis covers an Intent with no extras bundle.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        substitute.status = substitute.intent.getIntExtra("status", substitute.status)
        substitute.checkStatus = substitute.intent.getBooleanExtra("checkStatus", substitute.checkStatus)
    }
}
