/*
 * Covers prescription history reached from HomePatientRecipeActivity for consultation "1" of
 * patient "pat_1". history() opens the prescription screen from a ChatCardInfoEntity, taps the
 * western or herbal history link and follows to HistoryRecipeActivity. From there, tests open the
 * card screen or the western and herbal editors and check what sending writes to the "pres" rows.
 * A reused prescription becomes a new row; a row with fromType 2 is updated in place; either way
 * WebActivity is then started for signing. Rows are changed in the backend before a screen reads
 * them, to set up each case.
 */
package com.draneria.cdmdx.doctor.home.rx

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import com.draneria.base.activity.WebActivity
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.entity.ChatCardInfoEntity
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientRecipeActivity
import com.draneria.cdmdx.doctor.home.view.activity.EditRecipeWestActivity
import com.draneria.cdmdx.doctor.home.view.activity.HistoryRecipeActivity
import com.draneria.cdmdx.doctor.home.view.activity.RecipeCardInfoActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.draneria.cdmdx.doctor.home.view.activity.EditRecipeChineseActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Prescription history, its western and herbal editors and the prescription card: 王芳's earlier prescriptions, as the prescription screen opens the history, reused. */
class HistoryTest : AppTest() {
    /** The history as the prescription screen of consultation 1 opens it, with the complaint typed there. */
    private fun history(type: Int = 0): HistoryRecipeActivity {
        Rx.logIn()
        // The complaint "头晕两天" on this card is the one the herbal editor must show later.
        val card = ChatCardInfoEntity("pat_1", "1", "王芳", 2, "1980-05-12", "头晕两天")
        val recipe = Rx.open<HomePatientRecipeActivity>(Intent(RuntimeEnvironment.getApplication(), HomePatientRecipeActivity::class.java)
            .putExtras(HomePatientRecipeActivity.getParams(card, "1", "pat_1", "1")))
        // A type of 0 uses includeWest and expects "原发性高血压"; any other value uses includeChinese
        // and expects "气虚".
        recipe.findViewById<View>(if (type == 0) R.id.includeWest else R.id.includeChinese).findViewById<View>(R.id.tvRecipeHistory).performClick()
        val history = Rx.follow<HistoryRecipeActivity>(recipe)
        assertTrue(Host.texts(history).contains(if (type == 0) "原发性高血压" else "气虚"))
        return history
    }

    private fun editOfTheEarlierPrescription(): EditRecipeWestActivity {
        val history = history()
        // itemBtnEditDosage on a row opens the editor, while tapping the row itself opens the
        // card.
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
        // checkStatus is changed in the backend. A new card screen built from the same started
        // intent must read the new value and show "审核通过".
        Host.backend.rows("pres")[0].addProperty("checkStatus", 2)
        assertTrue(Host.texts(Rx.open<RecipeCardInfoActivity>(Rx.started(history))).contains("审核通过"))
    }

    @Test
    fun theEditedCopyIsStoredAsANewPrescriptionAndGoesToSigning() {
        val edit = editOfTheEarlierPrescription()
        edit.findViewById<android.widget.EditText>(R.id.editAppeal).setText("复诊开药")
        edit.findViewById<View>(R.id.btnSend).performClick()
        Host.settle()
        // The toast is the assertion message, so a refused send shows its reason. Two rows mean
        // the edited copy was added next to the earlier one.
        assertEquals(Host.toast(), 2, Host.backend.rows("pres").size)
        assertEquals("原发性高血压", Host.backend.rows("pres").last().get("diagnosis").asString)
        // orderId "1" comes from the consultation the prescription screen was opened for.
        assertEquals("1", Host.backend.rows("pres").last().get("orderId").asString)
        assertEquals(WebActivity::class.java.name, Rx.started(edit).component?.className)
        // The signing URL is actually requested before the empty result from WebActivity is
        // delivered. The longer settle then gives the follow-up time to show "签名成功".
        java.net.URL(Rx.started(edit).getStringExtra("url")).readBytes()
        Rx.answer(edit, Intent())
        Host.settle(60)
        assertEquals("签名成功", Host.toast())
    }

    @Test
    fun anEarlierPrescriptionOpenedForChangeIsUpdatedInPlace() {
        // With fromType 2 on the earlier row, the send must update that row; the count of 1 below
        // checks that nothing was added.
        Host.backend.rows("pres")[0].addProperty("fromType", 2)
        val edit = editOfTheEarlierPrescription()
        edit.findViewById<android.widget.EditText>(R.id.editAppeal).setText("血压偏高复诊")
        edit.findViewById<View>(R.id.btnSend).performClick()
        Host.settle()
        assertEquals(Host.toast(), 1, Host.backend.rows("pres").size)
        assertEquals("血压偏高复诊", Host.backend.rows("pres")[0].get("chiefComplaint").asString)
        assertEquals(WebActivity::class.java.name, Rx.started(edit).component?.className)
    }

    /** 王芳's earlier herbal prescription of 黄芪 with the given dosage form, opened from the history for editing. */
    private fun editOfAnEarlierHerbalPrescription(dosageForm: Int): EditRecipeChineseActivity {
        // This is inserted next to the one prescription already stored, so sending a copy must
        // make three rows. dosageForm comes from the caller.
        Host.backend.insert("pres", JsonParser.parseString("""{"doctorId": 1, "patientId": 1, "patientName": "王芳", "presType": 1, "status": 1,
            "checkStatus": 2, "diagnosis": "气虚", "diagnosisCode": "Z1", "child": [], "herbalChild": {"herbalChildList": [{"skuId": "4", "name": "黄芪",
            "num": 30, "price": 12, "pkUnit": "g"}], "frying": 1, "dosage": 7, "dosageForm": $dosageForm, "frequency": "每日两次", "frequencyId": "2",
            "decoctingMethod": "先煎", "decoctingMethodId": "1", "dosageValue": "饭后", "dosageValueId": "1", "shopId": "2", "shopName": "仁和药房"}}""").asJsonObject)
        val history = history(1)
        Rx.row(history.recyclerView, 0).findViewById<View>(R.id.itemBtnEditDosage).performClick()
        return Rx.follow(history)
    }

    @Test
    fun anEarlierHerbalPrescriptionIsEditedAndStoredAsANewOne() {
        val edit = editOfAnEarlierHerbalPrescription(0)
        assertTrue(Host.texts(edit).contains("中草药编辑处方"))
        assertTrue(Host.texts(edit).contains("黄芪"))
        // The complaint comes from the card the prescription screen was opened with, not from the
        // earlier prescription.
        assertEquals("头晕两天", edit.findViewById<android.widget.EditText>(R.id.editAppeal).text.toString())
        edit.findViewById<View>(R.id.btnSend).performClick()
        Host.settle()
        val rx = Host.backend.rows("pres").last()
        assertEquals(Host.toast(), 3, Host.backend.rows("pres").size)
        // dosage 7 and skuId "4" must carry over from the seeded herbalChild.
        assertEquals(7, rx.getAsJsonObject("herbalChild").get("dosage").asInt)
        assertEquals("4", rx.getAsJsonObject("herbalChild").getAsJsonArray("herbalChildList")[0].asJsonObject.get("skuId").asString)
        assertEquals(WebActivity::class.java.name, Rx.started(edit).component?.className)
    }

    @Test
    fun anEarlierHerbalPrescriptionSentUntouchedKeepsItsDosageForm() {
        val edit = editOfAnEarlierHerbalPrescription(1)
        // dosageForm 1 shows as checkTwo2 checked, and sending without changes must store 1 again.
        assertTrue(edit.findViewById<RadioButton>(R.id.checkTwo2).isChecked)
        edit.findViewById<View>(R.id.btnSend).performClick()
        Host.settle()
        assertEquals(Host.toast(), 3, Host.backend.rows("pres").size)
        assertEquals(1, Host.backend.rows("pres").last().getAsJsonObject("herbalChild").get("dosageForm").asInt)
    }
}
