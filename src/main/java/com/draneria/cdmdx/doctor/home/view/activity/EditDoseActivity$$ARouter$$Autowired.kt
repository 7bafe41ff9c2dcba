package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity

/** Fills the extra "entity" of [EditDoseActivity]; ARouter finds this class by its name. */
class `EditDoseActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as EditDoseActivity
        substitute.entity = substitute.intent.getParcelableExtra<TemplateListEntity.Info>("entity")
    }
}
