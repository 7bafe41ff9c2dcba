/*
 * Fills an intent with type 0 plus the activity's patientId, orderId and userId, and the appeal
 * field's text as appealStr. The text is read when this runs, so any edits made before the intent
 * is built are included.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.content.Intent

internal class HomePatientRecipeActivityObtainData61(private val activity:HomePatientRecipeActivity)
  : Function1<Intent, Unit> { override fun invoke(intent:Intent) {
    intent.putExtra("type", 0)
    intent.putExtra("patientId", activity.patientId)
    intent.putExtra("orderId", activity.orderId)
    intent.putExtra("userId", activity.userId)
    intent.putExtra("appealStr", activity.binding.editAppeal.text.toString())
  }
}
