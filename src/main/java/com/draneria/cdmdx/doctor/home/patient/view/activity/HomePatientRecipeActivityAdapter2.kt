/*
 * Creates a new RpAdapter each time it is invoked, as a no-argument function object.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.RpAdapter

internal object HomePatientRecipeActivityAdapter2 :
    Function0<RpAdapter> { override fun invoke(): RpAdapter = RpAdapter()}
