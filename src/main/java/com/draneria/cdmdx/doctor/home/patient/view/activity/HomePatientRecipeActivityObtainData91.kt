/*
 * Fills an intent field for field like the type 0 builder but with type 1: patientId, orderId,
 * userId and the appeal text. That text is read when this runs.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.content.Intent

internal class HomePatientRecipeActivityObtainData91(private val activity:HomePatientRecipeActivity)
  : Function1<Intent, Unit> { override fun invoke(intent:Intent) {
    intent.putExtra("type", 1)
    intent.putExtra("patientId", activity.patientId)
    intent.putExtra("orderId", activity.orderId)
    intent.putExtra("userId", activity.userId)
    intent.putExtra("appealStr", activity.binding.editAppeal.text.toString())
  }
}
