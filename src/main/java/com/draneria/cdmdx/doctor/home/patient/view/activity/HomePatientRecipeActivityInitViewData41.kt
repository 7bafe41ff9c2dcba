/*
 * Adds the activity's select value as the "select" extra, reading it when the intent is filled
 * rather than when this object is built.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.content.Intent

internal class HomePatientRecipeActivityInitViewData41(private val activity:HomePatientRecipeActivity)
  : Function1<Intent, Unit> { override fun invoke(intent:Intent) { intent.putExtra("select",
  activity.select) }}
