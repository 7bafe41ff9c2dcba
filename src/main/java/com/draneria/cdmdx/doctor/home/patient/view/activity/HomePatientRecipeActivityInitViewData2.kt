/*
 * Tab entry titled for Chinese herbal medicine prescriptions; it returns 0 for both the selected
 * and unselected icon.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import com.flyco.tablayout.listener.CustomTabEntity

internal class HomePatientRecipeActivityInitViewData2 : CustomTabEntity {

  override fun getTabTitle(): String = "中草药处方"
  override fun getTabSelectedIcon(): Int = 0
  override fun getTabUnselectedIcon(): Int = 0
}
