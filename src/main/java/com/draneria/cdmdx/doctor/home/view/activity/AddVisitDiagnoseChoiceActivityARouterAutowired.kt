/*
 * Injects the launch extras into `AddVisitDiagnoseChoiceActivity` when that activity calls
 * `ARouter.inject`. It casts the target and reads the serializable "entity" extra into its
 * `entity` field.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.entity.DocConsultationInfoVo

// ARouter finds this class by the name "<activity class>$$ARouter$$Autowired"
class `AddVisitDiagnoseChoiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java)
        val substitute = target as AddVisitDiagnoseChoiceActivity 
        // The key matches the one written by `AddVisitDiagnoseChoiceActivity.params`.
        substitute.entity = substitute.intent.getSerializableExtra("entity") as DocConsultationInfoVo.Subject
    }
}
