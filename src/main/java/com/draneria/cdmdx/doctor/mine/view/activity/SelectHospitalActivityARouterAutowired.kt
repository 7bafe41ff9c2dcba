/*
 * Reads the province and city parcelables from the route intent into SelectHospitalActivity's
 * fields during injection. A missing extra sets the matching field to null, which the activity
 * treats as no area filter.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home_export.entity.ProvinceEntity

// Injects the route extras into SelectHospitalActivity; ARouter finds this class by its name
class `SelectHospitalActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target other than SelectHospitalActivity.
        val substitute = target as SelectHospitalActivity
        substitute.provinceEntity = substitute.intent.getParcelableExtra<ProvinceEntity>("provinceEntity")
        substitute.cityEntity = substitute.intent.getParcelableExtra<ProvinceEntity>("cityEntity")
    }
}
