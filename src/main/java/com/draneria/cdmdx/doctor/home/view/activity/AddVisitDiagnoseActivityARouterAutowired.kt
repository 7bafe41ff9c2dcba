/*
 * Fills an AddVisitDiagnoseActivity's fields from its launch intent. A missing extra leaves a
 * field at its current value, except entity, which becomes null. ARouter's inject call in initView
 * runs this class.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.entity.DocConsultationInfoVo

// ARouter looks this class up by its name
class `AddVisitDiagnoseActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddVisitDiagnoseActivity
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.queryType = substitute.intent.getIntExtra("queryType", substitute.queryType)
    val extras = substitute.intent.extras
    substitute.id = if (extras == null) substitute.id else extras.getString("id", substitute.id)
    // A missing extra leaves entity null, even if the field was already set.
    substitute.entity = substitute.intent.getSerializableExtra("entity") as DocConsultationInfoVo?
    substitute.isLocal = substitute.intent.getBooleanExtra("isLocal", substitute.isLocal)
  }

}
