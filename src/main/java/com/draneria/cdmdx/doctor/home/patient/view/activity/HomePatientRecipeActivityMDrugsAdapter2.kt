/*
 * Creates a new AdapterHomePatientRecipe on each invocation; the factory is a stateless object
 * shared by every caller.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.AdapterHomePatientRecipe

internal object HomePatientRecipeActivityMDrugsAdapter2 :
    Function0<AdapterHomePatientRecipe> { override fun invoke(): AdapterHomePatientRecipe =
    AdapterHomePatientRecipe()}
