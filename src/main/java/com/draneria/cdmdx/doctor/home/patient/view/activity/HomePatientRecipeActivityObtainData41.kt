/*
 * Sets only the "type" extra to 0 and takes no data from any activity.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.content.Intent

internal object HomePatientRecipeActivityObtainData41 :
    Function1<Intent, Unit> { override fun invoke(intent:Intent) { intent.putExtra("type", 0) }}
