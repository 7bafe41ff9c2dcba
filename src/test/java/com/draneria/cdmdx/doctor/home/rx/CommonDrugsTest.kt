/*
 * Adds a drug to the doctor's common drugs and deletes it again. The add screen shows categories
 * and picks row 0 of rvRight, and the drug list then picks its row 0. Each screen's result is
 * handed back to the screen before it, innermost first. The "commonDrug" rows are checked after
 * adding and again after the delete is confirmed in the dialog.
 */
package com.draneria.cdmdx.doctor.home.rx

import android.content.Intent
import android.view.View
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.view.activity.AddCommonDrugsActivity
import com.draneria.cdmdx.doctor.home.view.activity.AddDrugListActivity
import com.draneria.cdmdx.doctor.home.view.activity.CommonDrugsActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** My common drugs as the home menu opens them. */
class CommonDrugsTest : AppTest() {
    @Test
    fun aDrugPickedByCategoryIsAddedThenDeletedAfterConfirming() {
        Rx.logIn()
        val mine = Rx.open<CommonDrugsActivity>(Intent(RuntimeEnvironment.getApplication(), CommonDrugsActivity::class.java))
        mine.findViewById<View>(R.id.btnAddTemplate).performClick()
        val add = Rx.follow<AddCommonDrugsActivity>(mine)
        assertTrue(Host.texts(add).contains("中药饮片"))
        Rx.row(add.findViewById(R.id.rvRight), 0).performClick()
        val drugs = Rx.follow<AddDrugListActivity>(add)
        assertTrue(Host.texts(drugs).contains("硝苯地平缓释片"))
        Rx.row(drugs.recyclerView, 0).findViewById<View>(R.id.itemBtn).performClick()
        // The drug list's result reaches the add screen first. Only then does the add screen's
        // result reach the common-drugs screen, the reverse of the order they opened in.
        Rx.answer(add, Rx.result(drugs)!!)
        Rx.answer(mine, Rx.result(add)!!)
        assertTrue(Host.texts(mine).contains("硝苯地平缓释片"))
        // single() also requires that exactly one row was stored, and its skuId must be "1".
        assertEquals("1", Host.backend.rows("commonDrug").single().get("skuId").asString)
        Rx.row(mine.recyclerView, 0).findViewById<View>(R.id.itemBtnDelete).performClick()
        // The row goes away only after the dialog's positive button is pressed. Settle lets the
        // request finish before the rows are counted.
        Host.dialogView<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        Host.settle()
        assertEquals(0, Host.backend.rows("commonDrug").size)
    }
}
