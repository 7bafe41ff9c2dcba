/*
 * Copies the "type" and "detailType" integers from a VisitDiagnoseFragment's arguments into its
 * fields, keeping each field's current value when a key is absent.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VisitDiagnoseFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService :SerializationService ? = null
    override fun inject(target:Any ){

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as com.draneria.cdmdx.doctor.home.view.fragment.VisitDiagnoseFragment
                
        // The arguments must be set before inject runs, or the !! throws.
        target.type = target.arguments!!.getInt("type",target.type)

        target.detailType = target.arguments!!.getInt("detailType",target.detailType)

    }
}
