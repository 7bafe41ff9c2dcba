/*
 * When ARouter injects a DoseActivity, this copies the "drugListEntity" parcelable extra from its
 * launch intent into the activity's field. DoseActivity.initView triggers it by calling ARouter's
 * inject.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.entity.DrugListEntity

/**
 * Fills the routed extras of [DoseActivity]; ARouter finds this class by its name.
 */
class `DoseActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target fails at the !!, and a target of another type throws at the cast.
        val substitute = target as DoseActivity?
        substitute!!.drugListEntity = substitute.intent.getParcelableExtra<DrugListEntity>("drugListEntity")
    }
}
