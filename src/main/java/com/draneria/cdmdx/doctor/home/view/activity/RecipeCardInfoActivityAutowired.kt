/*
 * Reads the launching intent's extras into the matching fields of RecipeCardInfoActivity when that
 * activity calls ARouter inject in initView.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity

// Copies the router extras into RecipeCardInfoActivity's fields; ARouter finds this class by its name.
class `RecipeCardInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    @Suppress("DEPRECATION") override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as RecipeCardInfoActivity
        // String fields keep their current value when the intent has no extras or lacks the key.
        target.id =
            if (target.intent.extras == null) target.id else target.intent.extras!!.getString("id",
                target.id)
        // A missing type leaves the current value, which defaults to 0.
        target.type = target.intent.getIntExtra("type", target.type)
        // Unlike the string fields, this is assigned unconditionally, so a missing extra sets
        // recipeEntity to null.
        target.recipeEntity =
            target.intent.getParcelableExtra<RecipeEntity>("recipeEntity") as RecipeEntity?
        target.orderId =
            if (target.intent.extras == null) target.orderId else target.intent.extras!!.getString("orderId",
                target.orderId)
        target.userId =
            if (target.intent.extras == null) target.userId else target.intent.extras!!.getString("userId",
                target.userId)
        target.patientId =
            if (target.intent.extras == null) target.patientId else target.intent.extras!!.getString("patientId",
                target.patientId)
    }
}
