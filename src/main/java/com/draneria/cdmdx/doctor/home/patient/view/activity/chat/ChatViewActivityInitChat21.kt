package com.draneria.cdmdx.doctor.home.patient.view.activity.chat

import android.content.Intent

import com.draneria.cdmdx.doctor.home.entity.ChatCardInfoEntity
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientRecipeActivity

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ChatViewActivityInitChat21(private val entity: ChatCardInfoEntity, private val activity: ChatViewActivity<*>) : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // Builds the recipe-screen extras from the card entity and the order, user and patient ids
        // held by the activity when this runs.
        intent.putExtras(HomePatientRecipeActivity.getParams(entity, activity.baseOrderId, activity.userId, activity.patientId))
    }
}
