/*
 * Drives HomePatientRecipeActivity as the chat opens it for consultation "1" of patient "pat_1".
 * diagnose and addDrug click a field, check which picker was started and answer it with a fixed
 * result intent, and send submits and settles. Tests then read the last "pres" row for its
 * diagnosis, code, order and drug, and follow the signing web page. Others edit a dose through
 * EditDoseActivity, fill the screen from a western or herbal template, or check that a missing
 * diagnosis or drug is refused with nothing stored.
 */
package com.draneria.cdmdx.doctor.home.rx

import android.content.Intent
import android.view.View
import com.draneria.base.activity.WebActivity
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.entity.ChatCardInfoEntity
import com.draneria.cdmdx.doctor.home.patient.view.activity.AddDrugsListActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientRecipeActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.SelectZdActivity
import com.draneria.cdmdx.doctor.home.view.activity.EditDoseActivity
import com.draneria.cdmdx.doctor.home.view.activity.SelectShopActivity
import com.draneria.cdmdx.doctor.home.view.activity.TemplateAddActivity
import com.draneria.cdmdx.doctor.home.view.activity.TemplateListFragment
import com.draneria.cdmdx.doctor.home.view.activity.WesternTemplateActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Prescribing, editing a dose and prescribing from a template: the prescription screen as the chat opens it, for consultation 1 of 王芳. */
class PrescribeTest : AppTest() {
    private fun recipe(): HomePatientRecipeActivity {
        Rx.logIn()
        val card = ChatCardInfoEntity("pat_1", "1", "王芳", 2, "1980-05-12", "头晕两天，血压偏高")
        return Rx.open(Intent(RuntimeEnvironment.getApplication(), HomePatientRecipeActivity::class.java)
            .putExtras(HomePatientRecipeActivity.getParams(card, "1", "pat_1", "1")))
    }

    private fun addDrug(a: HomePatientRecipeActivity) {
        a.findViewById<View>(R.id.tvAddRp).performClick()
        // Only the started class is checked; the answer carries Rx.drug as "paramDose".
        assertEquals(AddDrugsListActivity::class.java.name, Rx.started(a).component?.className)
        Rx.answer(a, Intent().putExtra("paramDose", Rx.drug))
    }

    private fun diagnose(a: HomePatientRecipeActivity) {
        a.findViewById<View>(R.id.editDiagnosis).performClick()
        assertEquals(SelectZdActivity::class.java.name, Rx.started(a).component?.className)
        // The JSON is keyed by category, with "1" holding the diagnosis name and code.
        Rx.answer(a, Intent().putExtra("select", """{"1":[{"name":"原发性高血压","code":"I10"}]}"""))
    }

    private fun send(a: HomePatientRecipeActivity) {
        a.findViewById<View>(R.id.btnSend).performClick()
        Host.settle()
    }

    @Test
    fun prescriptionWithDiagnosisAndDrugIsStoredAndGoesToSigning() {
        val a = recipe()
        assertEquals(true, Host.texts(a).contains("王芳"))
        diagnose(a)
        addDrug(a)
        send(a)
        val rx = Host.backend.rows("pres").last()
        assertEquals("原发性高血压", rx.get("diagnosis").asString)
        assertEquals("I10", rx.get("diagnosisCode").asString)
        assertEquals("1", rx.get("orderId").asString)
        // skuId "1" in the first child entry is the drug that addDrug supplied.
        assertEquals("1", rx.getAsJsonArray("child")[0].asJsonObject.get("skuId").asString)
        assertEquals(WebActivity::class.java.name, Rx.started(a).component?.className)
        // The signing URL is really requested before the empty result is delivered. The longer
        // settle then gives "签名成功" time to appear.
        java.net.URL(Rx.started(a).getStringExtra("url")).readBytes()
        Rx.answer(a, Intent())
        Host.settle(60)
        assertEquals("签名成功", Host.toast())
        // A second send after signing must finish with the stored prescription's id as the
        // "recipeId" result.
        send(a)
        assertEquals(rx.get("id").asString, Rx.result(a)?.getStringExtra("recipeId"))
    }

    @Test
    fun theDoseOfADrugOnThePrescriptionIsChanged() {
        val a = recipe()
        diagnose(a)
        addDrug(a)
        Rx.row(a.findViewById(R.id.rvRp), 0).findViewById<View>(R.id.itemBtnEditDosage).performClick()
        val edit = Rx.follow<EditDoseActivity>(a)
        edit.findViewById<View>(R.id.ivbAdd).performClick()
        edit.findViewById<View>(R.id.btnCommit).performClick()
        Rx.answer(a, Rx.result(edit)!!)
        send(a)
        // One tap on ivbAdd in EditDoseActivity must make the stored total 2.
        assertEquals(2, Host.backend.rows("pres").last().getAsJsonArray("child")[0].asJsonObject.get("total").asInt)
    }

    @Test
    fun myTemplateFillsTheDiagnosisAndDrugs() {
        Rx.template()
        val a = recipe()
        a.findViewById<View>(R.id.includeWest).findViewById<View>(R.id.tvRecipeTemplate).performClick()
        val templates = Rx.follow<WesternTemplateActivity>(a)
        val list = templates.supportFragmentManager.fragments.filterIsInstance<TemplateListFragment>().single()
        Rx.row(list.recyclerView, 0).performClick()
        val template = Rx.follow<TemplateAddActivity>(templates)
        assertEquals(true, Host.texts(template).contains("硝苯地平缓释片"))
        template.findViewById<View>(R.id.btnSave).performClick()
        // The template's result goes back to the template list first, and only then to the
        // prescription screen.
        Rx.answer(templates, Rx.result(template)!!)
        Rx.answer(a, Rx.result(templates)!!)
        send(a)
        val rx = Host.backend.rows("pres").last()
        assertEquals("I10", rx.get("diagnosisCode").asString)
        // Diagnosis code and drug must both come from the template, since neither diagnose nor
        // addDrug runs in this test.
        assertEquals("1", rx.getAsJsonArray("child")[0].asJsonObject.get("skuId").asString)
    }

    @Test
    fun myHerbalTemplateKeepsThePharmacyPickedForIt() {
        // The seeded template is type 2 and holds the herb 黄芪 for doctor 1.
        Host.backend.insert("template", com.google.gson.JsonParser.parseString("""{"doctorId": 1, "name": "补气方", "type": 2,
            "diagnosis": "气虚", "diagnosisCode": "Z1", "info": [{"skuId": "4", "skuName": "黄芪", "name": "黄芪", "total": 30, "price": 12}]}""").asJsonObject)
        val a = recipe()
        a.findViewById<View>(R.id.includeChinese).findViewById<View>(R.id.tvRecipeTemplate).performClick()
        val templates = Rx.follow<WesternTemplateActivity>(a)
        Rx.row(templates.supportFragmentManager.fragments.filterIsInstance<TemplateListFragment>().single().recyclerView, 0).performClick()
        val template = Rx.follow<TemplateAddActivity>(templates)
        template.findViewById<View>(R.id.btnSave).performClick()
        Rx.answer(templates, Rx.result(template)!!)
        // For this herbal template, the template list opens SelectShopActivity after saving and
        // answers the prescription screen only after a shop is picked.
        val shops = Rx.follow<SelectShopActivity>(templates)
        Rx.row(shops.recyclerView, 0).performClick()
        Rx.answer(templates, Rx.result(shops)!!)
        Rx.answer(a, Rx.result(templates)!!)
        a.findViewById<View>(R.id.includeChinese).findViewById<View>(R.id.tvAddDrug).performClick()
        // The pharmacy picked there must reach the herb picker started from tvAddDrug as
        // "shopName".
        assertEquals("仁和药房", Rx.started(a).getStringExtra("shopName"))
    }

    @Test
    fun noDiagnosisOrNoDrugIsRefused() {
        val a = recipe()
        addDrug(a)
        // A drug without a diagnosis is refused first; the second screen then has a diagnosis
        // without a drug.
        send(a)
        assertEquals("请选择诊断", Host.toast())
        val b = recipe()
        diagnose(b)
        send(b)
        assertEquals("请添加药品", Host.toast())
        // Neither refused send stores anything, so only the one prescription already in the
        // backend remains.
        assertEquals(1, Host.backend.rows("pres").size)
    }
}
