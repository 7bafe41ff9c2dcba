/*
 * Tests the western-drug picker opened for patient "pat_1" with medicineType 1. doseOfFirstHotDrug
 * opens it, taps row 0 of the first PatientDrugListFragment and follows to DoseActivity. The tests
 * then fill the dose form and check one of two outcomes: the TemplateListEntity.Info sent back as
 * "paramDose", or a refusal toast with the screen still open. The last test seeds a common drug
 * and checks that the recreated common tab still lists it.
 */
package com.draneria.cdmdx.doctor.home.rx

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.patient.view.activity.AddDrugsListActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.PatientDrugAdapter
import com.draneria.cdmdx.doctor.home.patient.view.fragment.PatientDrugListFragment
import com.draneria.cdmdx.doctor.home.view.activity.DoseActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Adding a western drug: the drug list the prescription screen opens, then the dose form of the picked drug. */
class DrugPickTest : AppTest() {
    private fun doseOfFirstHotDrug(): Pair<AddDrugsListActivity, DoseActivity> {
        Rx.logIn()
        val list = Rx.open<AddDrugsListActivity>(Intent(RuntimeEnvironment.getApplication(), AddDrugsListActivity::class.java)
            .putExtra("patientId", "pat_1").putExtra("medicineType", 1))
        // The first attached PatientDrugListFragment is taken as the hot-drug list; first() throws
        // if none is attached.
        val hot = list.supportFragmentManager.fragments.filterIsInstance<PatientDrugListFragment>().first()
        assertTrue(Host.texts(list).contains("硝苯地平缓释片"))
        Rx.row(hot.recyclerView, 0).findViewById<View>(R.id.itemBtn).performClick()
        val dose = Rx.follow<DoseActivity>(list)
        assertTrue(Host.texts(dose).contains("华北制药"))
        return list to dose
    }

    @Test
    fun aHotDrugWithItsDoseGoesBackToThePrescription() {
        val (list, dose) = doseOfFirstHotDrug()
        // The total asserted below as 2 follows this one tap on ivbAdd.
        dose.findViewById<View>(R.id.ivbAdd).performClick()
        // Option 0 of each picker gives the values asserted below: "每日一次" for frequency, "mg" for
        // the dose unit and "口服" for use.
        Rx.pick(dose.findViewById(R.id.llFrequency), 0)
        dose.findViewById<EditText>(R.id.editDose).setText("10")
        Rx.pick(dose.findViewById(R.id.tvDoseType), 0)
        Rx.pick(dose.findViewById(R.id.llUseDrug), 0)
        dose.findViewById<View>(R.id.btnCommit).performClick()
        Rx.answer(list, Rx.result(dose)!!)
        // The dose result goes back through the list screen, so the list's own result must carry
        // the drug as "paramDose".
        val info = Rx.result(list)!!.getParcelableExtra<TemplateListEntity.Info>("paramDose")!!
        assertEquals("1", info.skuId)
        assertEquals(2, info.total)
        assertEquals("每日一次", info.frequency)
        assertEquals("mg", info.sgDosageUnit)
        assertEquals("口服", info.usaged)
    }

    @Test
    fun aDoseWithoutFrequencyIsRefused() {
        val (_, dose) = doseOfFirstHotDrug()
        dose.findViewById<View>(R.id.btnCommit).performClick()
        assertEquals("请选择用药频率", Host.toast())
        assertTrue(!dose.isFinishing)
    }

    @Test
    fun aSingleDoseOfZeroOrBeyondTheFormsLimitsIsRefused() {
        val (_, dose) = doseOfFirstHotDrug()
        Rx.pick(dose.findViewById(R.id.llFrequency), 0)
        val single = dose.findViewById<EditText>(R.id.editDose)
        // The field refuses "100000" and "0.125" as they are typed and stays empty, so only "0" is
        // left for the commit check to refuse.
        single.setText("100000")
        assertEquals("", single.text.toString())
        single.setText("0.125")
        assertEquals("", single.text.toString())
        single.setText("0")
        dose.findViewById<View>(R.id.btnCommit).performClick()
        assertEquals("单次用量不能为0", Host.toast())
        assertTrue(!dose.isFinishing)
    }

    @Test
    fun aQuantityOfDoubleZeroIsRefused() {
        val (_, dose) = doseOfFirstHotDrug()
        Rx.pick(dose.findViewById(R.id.llFrequency), 0)
        dose.findViewById<EditText>(R.id.editDose).setText("10")
        Rx.pick(dose.findViewById(R.id.tvDoseType), 0)
        Rx.pick(dose.findViewById(R.id.llUseDrug), 0)
        // The quantity check must refuse "00" as well as a plain zero.
        dose.findViewById<EditText>(R.id.editDrugNumber).setText("00")
        dose.findViewById<View>(R.id.btnCommit).performClick()
        assertEquals("药品数量不能为0", Host.toast())
        assertTrue(!dose.isFinishing)
        // No result intent may be set when the quantity is refused.
        assertEquals(null, Rx.result(dose))
    }

    @Test
    fun theCommonDrugsTabKeepsItsListWhenTheScreenIsRecreated() {
        // The seeded common drug is sku 2 for doctor 1, and it must be listed as "二甲双胍片" after
        // recreation.
        Host.backend.insert("commonDrug", JsonParser.parseString("""{"doctorId": 1, "skuId": 2}""").asJsonObject)
        Rx.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddDrugsListActivity::class.java).putExtra("patientId", "pat_1").putExtra("medicineType", 1)
        // The same extras are passed again so the recreated activity gets the patient and medicine
        // type.
        val common = Host.recreatedTab<PatientDrugListFragment>(AddDrugsListActivity::class.java, R.id.vpContent, 1, intent)
        assertEquals(listOf("二甲双胍片"), (common.recyclerView.adapter as PatientDrugAdapter).data.map { it.name })
    }
}
