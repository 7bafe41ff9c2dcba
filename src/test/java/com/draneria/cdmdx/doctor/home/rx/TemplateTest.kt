/*
 * Drives the template screens under Robolectric against the backend that Host exposes, and judges
 * each save by the backend's template rows rather than by the screen alone. Most tests seed a
 * western template with Rx.template, log in, open the list through list() and act on row 0 of the
 * western fragment. A screen started from another is opened with Rx.follow, and its answer is fed
 * back with Rx.answer, since Robolectric records a started screen without running it. mine() is
 * the lookup that every save assertion ends with.
 */
package com.draneria.cdmdx.doctor.home.rx

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.patient.view.activity.AddDrugsListActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.SelectZdActivity
import com.draneria.cdmdx.doctor.home.view.activity.DoseCommonActivity
import com.draneria.cdmdx.doctor.home.view.activity.TemplateAddActivity
import com.draneria.cdmdx.doctor.home.view.activity.TemplateEditActivity
import com.draneria.cdmdx.doctor.home.view.activity.TemplateLibActivity
import com.draneria.cdmdx.doctor.home.view.activity.TemplateListActivity
import com.draneria.cdmdx.doctor.home.view.activity.TemplateListFragment
import com.draneria.cdmdx.doctor.home.view.adapter.TemplateAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.WestTemplateLibFragment
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Prescription templates, their editors and the template library: my templates as the home menu opens them. */
class TemplateTest : AppTest() {
    /**
     * Logs in before the screen is created. Returns the activity together with the first
     * TemplateListFragment it holds, which the tests use as the western tab; first() throws if no
     * such fragment is attached.
     */
    private fun list(): Pair<TemplateListActivity, TemplateListFragment> {
        Rx.logIn()
        val list = Rx.open<TemplateListActivity>(Intent(RuntimeEnvironment.getApplication(), TemplateListActivity::class.java))
        return list to list.supportFragmentManager.fragments.filterIsInstance<TemplateListFragment>().first()
    }

    /**
     * singleOrNull returns null both when no row matches and when two rows share the name, so a
     * duplicate save fails like a missing one. asString turns a numeric doctorId of 1 into "1", so
     * both forms match.
     */
    private fun mine(name: String): JsonObject? = Host.backend.rows("template").singleOrNull { it.get("doctorId").asString == "1" && it.get("name").asString == name }

    @Test
    fun theHerbalTabKeepsItsTemplatesWhenTheScreenIsRecreated() {
        // Seeds one type 1 template here and one type 2 template on the next line. The assertion
        // below expects only the type 2 name on tab 1, which checks both the reload after
        // recreation and the filter by type.
        Rx.template()
        Host.backend.insert("template", JsonParser.parseString("""{"doctorId": 1, "name": "补气方", "type": 2, "diagnosis": "气虚",
            "info": [{"skuId": "4", "skuName": "黄芪", "name": "黄芪", "total": 30, "price": 12}]}""").asJsonObject)
        Rx.logIn()
        val herbal = Host.recreatedTab<TemplateListFragment>(TemplateListActivity::class.java, R.id.vp2, 1)
        assertEquals(listOf("补气方"), (herbal.recyclerView.adapter as TemplateAdapter).data.map { it.name })
    }

    @Test
    fun myTemplateIsListedAndDeletedAfterConfirming() {
        Rx.template()
        val (list, west) = list()
        assertTrue(Host.texts(list).contains("降压方"))
        Rx.row(west.recyclerView, 0).findViewById<View>(R.id.itemBtnDelete).performClick()
        // Deleting asks first: only the dialog's positive button removes the row, and the settle
        // lets that request finish before the row is looked up.
        Host.dialogView<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        Host.settle()
        assertEquals(null, mine("降压方"))
    }

    /**
     * Each save is refused with its own toast until the next field is filled, in this order: name,
     * diagnosis, drug. Each refusal is checked before the field it names is set.
     */
    @Test
    fun aNewTemplateIsSavedOnlyWithNameDiagnosisAndDrug() {
        val (list, west) = list()
        west.requireView().findViewById<View>(R.id.btnAddTemplate).performClick()
        val add = Rx.follow<TemplateAddActivity>(list)
        val save = add.findViewById<View>(R.id.btnSave)
        save.performClick()
        assertEquals("请输入处方模板名称", Host.toast())
        add.findViewById<EditText>(R.id.editName).setText("降糖方")
        save.performClick()
        assertEquals("请选择诊断结果", Host.toast())
        add.findViewById<View>(R.id.editContent).performClick()
        assertEquals(SelectZdActivity::class.java.name, Rx.started(add).component?.className)
        // The diagnosis picker answers with a JSON map under "select". The code E11 in it is what
        // the saved row must carry.
        Rx.answer(add, Intent().putExtra("select", """{"1":[{"name":"2型糖尿病","code":"E11"}]}"""))
        save.performClick()
        assertEquals("请选择药品", Host.toast())
        add.findViewById<View>(R.id.ivbAdd).performClick()
        assertEquals(AddDrugsListActivity::class.java.name, Rx.started(add).component?.className)
        // The picked drug comes back as Rx.drug under "paramDose", and the saved row's first info
        // entry must have its skuId of 1.
        Rx.answer(add, Intent().putExtra("paramDose", Rx.drug))
        save.performClick()
        Host.settle()
        val t = mine("降糖方")!!
        assertEquals("E11", t.get("diagnosisCode").asString)
        assertEquals("1", t.getAsJsonArray("info")[0].asJsonObject.get("skuId").asString)
    }

    @Test
    fun myTemplateIsRenamedInTheEditor() {
        Rx.template()
        val (list, west) = list()
        Rx.row(west.recyclerView, 0).findViewById<View>(R.id.itemBtnEditDosage).performClick()
        // The row's edit button opens the same add screen, filled from the stored template, which
        // is why the drug's name is already shown.
        val edit = Rx.follow<TemplateAddActivity>(list)
        assertTrue(Host.texts(edit).contains("硝苯地平缓释片"))
        Rx.row(edit.findViewById(R.id.rvList), 0).findViewById<View>(R.id.itemBtnEditDosage).performClick()
        val dose = Rx.follow<DoseCommonActivity>(edit)
        dose.findViewById<EditText>(R.id.editDose).setText("20")
        dose.findViewById<View>(R.id.btnCommit).performClick()
        // The dose screen's finishing result is read with Rx.result and delivered to the editor by
        // hand, because Robolectric does not pass results between screens that the test built
        // separately.
        Rx.answer(edit, Rx.result(dose)!!)
        edit.findViewById<EditText>(R.id.editName).setText("降压方二")
        edit.findViewById<View>(R.id.btnSave).performClick()
        Host.settle()
        assertEquals("I10", mine("降压方二")!!.get("diagnosisCode").asString)
        val drug = mine("降压方二")!!.getAsJsonArray("info")[0].asJsonObject
        // sgDosage is read back as "20.0" because the typed 20 is held as a double. The name and
        // the price of 2500 are kept from Rx.drug.
        assertEquals(listOf("硝苯地平缓释片", "2500", "20.0"), listOf("name", "price", "sgDosage").map { drug.get(it).asString })
        // A single row for doctor 1 shows that the editor updated the template in place instead of
        // adding a copy.
        assertEquals(1, Host.backend.rows("template").count { it.get("doctorId").asString == "1" })
    }

    @Test
    fun aLibraryTemplateIsCopiedToMine() {
        Rx.logIn()
        val lib = Rx.open<TemplateLibActivity>(Intent(RuntimeEnvironment.getApplication(), TemplateLibActivity::class.java))
        // Advances the main looper clock by 600 ms so that work the library screen posts with a
        // delay runs before the clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        lib.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("请选择模板后保存", Host.toast())
        val west = lib.supportFragmentManager.fragments.filterIsInstance<WestTemplateLibFragment>().single()
        // In the library, this row button selects the template, so the following save no longer
        // gets the refusal toast.
        Rx.row(west.recyclerView, 0).findViewById<View>(R.id.itemBtnEditDosage).performClick()
        lib.findViewById<View>(R.id.tvSave).performClick()
        Host.settle()
        // The copy is found under the library template's own name, carrying its diagnosis code
        // I10.
        assertEquals("I10", mine("高血压常用方")!!.get("diagnosisCode").asString)
        assertTrue(lib.isFinishing)
    }

    @Test
    fun theOlderEditorSavesTheLoadedTemplateAsANewOne() {
        val id = Rx.template()
        Rx.logIn()
        // The older editor loads by the "templateId" extra. The seeded diagnosis text is shown
        // only once that load has finished.
        val edit = Rx.open<TemplateEditActivity>(Intent(RuntimeEnvironment.getApplication(), TemplateEditActivity::class.java).putExtra("templateId", id))
        assertTrue(Host.texts(edit).contains("原发性高血压"))
        edit.findViewById<EditText>(R.id.editName).setText("降压方二")
        edit.findViewById<View>(R.id.btnSave).performClick()
        Host.settle()
        // Only the new name is looked up; its first drug must keep the seeded skuId of 1.
        assertEquals("1", mine("降压方二")!!.getAsJsonArray("info")[0].asJsonObject.get("skuId").asString)
    }
}
