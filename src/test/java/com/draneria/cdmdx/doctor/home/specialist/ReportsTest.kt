/*
 * Opens the patient report and first-visit screens for patientId 1 and checks the texts they show
 * from the backend's records. reportShowsItsPicture is shared by the exam and lab tests: it checks
 * the listed texts, taps the first row and expects a PictureActivity whose "list" extra points at
 * the named file. The first-visit tests open SzxxInfoActivity from the visit list, once through
 * Steps.next and once through its own controller so that it can be recreated.
 */
package com.draneria.cdmdx.doctor.home.specialist

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.view.activity.PatientJcbgActivity
import com.draneria.cdmdx.doctor.home.view.activity.PatientJybgActivity
import com.draneria.cdmdx.doctor.home.view.activity.PatientSzxxActivity
import com.draneria.cdmdx.doctor.home.view.activity.SzxxInfoActivity
import com.draneria.common_ui.PictureActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Exam and lab reports and the first-visit record: the hospital's records of patient 1, by the routes' patientId. */
class ReportsTest : AppTest() {
    /**
     * Logs in first, then opens the screen with the "patientId" extra set to "1".
     */
    private fun <T : Activity> open(type: Class<T>): T {
        Steps.logIn()
        return Steps.open(type, Intent().putExtra("patientId", "1"))
    }

    /** The report list shows [texts]; its row opens the report's picture [image]. */
    private fun reportShowsItsPicture(list: Activity, id: Int, image: String, vararg texts: String) {
        val shown = Host.texts(list)
        // Passing the shown texts as the message prints them all when a text is missing.
        assertTrue(shown, texts.all { shown.contains(it) })
        Steps.click(list.findViewById<RecyclerView>(id), 0)
        val picture = Steps.next(list)
        assertTrue(picture is PictureActivity)
        // Only the end of the first picture's url is compared, against the file name of the
        // report.
        assertTrue(picture.intent.getParcelableArrayListExtra<com.draneria.common_ui.model.PictureEntity>("list")!![0].url!!.endsWith(image))
        // The "1/1" counter shows that the viewer holds exactly one picture.
        assertTrue(Host.texts(picture).contains("1/1"))
    }

    @Test
    fun examReports() = reportShowsItsPicture(open(PatientJcbgActivity::class.java), R.id.mrvJcbg, "jc1.png", "心电图", "窦性心律", "检查号 JC001")

    @Test
    fun labReports() = reportShowsItsPicture(open(PatientJybgActivity::class.java), R.id.mrvJybg, "jy1.png", "血液", "血糖 6.1mmol/L")

    @Test
    fun firstVisitPrescriptionStillShowsWhenTheScreenIsRecreated() {
        val visits = open(PatientSzxxActivity::class.java)
        Steps.click(visits.findViewById(R.id.mrvSzxx), 0)
        // Builds the detail screen from the started intent rather than through Steps.next, because
        // recreate() must be called on the ActivityController kept here.
        val screen = Robolectric.buildActivity(SzxxInfoActivity::class.java, shadowOf(visits).nextStartedActivity).setup().also { Host.settle() }
        // recreate() destroys and rebuilds the activity as on a configuration change. The settle
        // lets the rebuilt screen load before its texts are read.
        val texts = Host.texts(screen.recreate().get().also { Host.settle() })
        assertTrue(texts, listOf("处方1", "原发性高血压", "苯磺酸氨氯地平片").all { texts.contains(it) })
    }

    @Test
    fun firstVisitWithItsPrescription() {
        val visits = open(PatientSzxxActivity::class.java)
        // The list must show the visit's number before its row is tapped.
        assertTrue(Host.texts(visits).contains("问诊编号：MZ20261101"))
        Steps.click(visits.findViewById(R.id.mrvSzxx), 0)
        val info = Steps.next(visits)
        assertTrue(info is SzxxInfoActivity)
        Host.settle()
        val texts = Host.texts(info)
        assertTrue(texts, listOf("处方1", "头晕", "原发性高血压", "低盐饮食", "苯磺酸氨氯地平片").all { texts.contains(it) })
    }
}
