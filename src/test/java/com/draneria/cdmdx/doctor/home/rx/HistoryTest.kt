package com.draneria.cdmdx.doctor.home.rx

import android.content.Intent
import android.view.View
import com.draneria.base.activity.WebActivity
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.view.activity.EditRecipeWestActivity
import com.draneria.cdmdx.doctor.home.view.activity.HistoryRecipeActivity
import com.draneria.cdmdx.doctor.home.view.activity.RecipeCardInfoActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** HOME-RX-HISTORY, HOME-RX-EDIT-WEST and HOME-RX-CARD-VIEW: 王芳's earlier prescription, as the prescription screen opens the history, reused. */
class HistoryTest : AppTest() {
    private fun history(): HistoryRecipeActivity {
        Rx.logIn()
        val history = Rx.open<HistoryRecipeActivity>(Intent(RuntimeEnvironment.getApplication(), HistoryRecipeActivity::class.java)
            .putExtra("patientId", "1").putExtra("type", 0))
        assertTrue(Host.texts(history).contains("原发性高血压"))
        return history
    }

    private fun editOfTheEarlierPrescription(): EditRecipeWestActivity {
        val history = history()
        Rx.row(history.recyclerView, 0).findViewById<View>(R.id.itemBtnEditDosage).performClick()
        return Rx.follow(history)
    }

    @Test
    fun anEarlierPrescriptionOpensInTheEditor() {
        val edit = editOfTheEarlierPrescription()
        assertTrue(Host.texts(edit).contains("西/成药编辑处方"))
        assertTrue(Host.texts(edit).contains("硝苯地平缓释片"))
    }

    @Test
    fun tappingAnEarlierPrescriptionShowsItsCardWithItsAuditState() {
        val history = history()
        Rx.row(history.recyclerView, 0).performClick()
        val card = Rx.follow<RecipeCardInfoActivity>(history)
        assertTrue(Host.texts(card).contains("审核中"))
        assertTrue(Host.texts(card).contains("硝苯地平缓释片"))
    }

    @Test
    fun theEditedCopyIsStoredAsANewPrescriptionAndGoesToSigning() {
        val edit = editOfTheEarlierPrescription()
        edit.findViewById<android.widget.EditText>(R.id.editAppeal).setText("复诊开药")
        edit.findViewById<View>(R.id.btnSend).performClick()
        Host.settle()
        assertEquals(Host.toast(), 2, Host.backend.rows("pres").size)
        assertEquals("原发性高血压", Host.backend.rows("pres").last().get("diagnosis").asString)
        assertEquals(WebActivity::class.java.name, Rx.started(edit).component?.className)
    }
}
