/*
 * Puts into an intent the extras bundle that WebActivity.params builds from the given url and the
 * fixed value 8.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.content.Intent

import com.draneria.base.activity.WebActivity

internal class HomePatientRecipeActivityTemplateUpdate1(private val url:String) :
    Function1<Intent, Unit> { override fun invoke(intent:Intent) { intent.putExtras(WebActivity.params(url,
    8)) }}
