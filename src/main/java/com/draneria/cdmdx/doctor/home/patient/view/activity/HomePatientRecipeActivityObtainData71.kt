/*
 * Fills an intent with type 1 and the activity's userId only; it carries no patient, order or
 * appeal data.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.content.Intent

internal class HomePatientRecipeActivityObtainData71(private val activity:HomePatientRecipeActivity)
  : Function1<Intent, Unit> { override fun invoke(intent:Intent) {
    intent.putExtra("type", 1)
    intent.putExtra("userId", activity.userId)
  }
}
