package com.draneria.cdmdx.doctor.home.patient.view.activity.chat

import android.content.Intent

import com.draneria.cdmdx.doctor.home.view.activity.SpecialistActivity

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ChatViewActivityInitChat41(private val activity: ChatViewActivity<*>) : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // The specialist screen receives only the order id, read from the activity when this runs.
        intent.putExtras(SpecialistActivity.params(activity.baseOrderId))
    }
}
