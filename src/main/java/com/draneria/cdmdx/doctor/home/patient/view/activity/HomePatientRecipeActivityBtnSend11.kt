/*
 * Adds the activity's recipeId as the "id" extra, reading it when invoked rather than when this
 * object is built.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.content.Intent

internal class HomePatientRecipeActivityBtnSend11(private val activity:HomePatientRecipeActivity) :
    Function1<Intent, Unit> { override fun invoke(intent:Intent) { intent.putExtra("id",
    activity.recipeId) }}
