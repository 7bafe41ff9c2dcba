/*
 * Checks the case-solicitation flow reached from the Mine tab. campaigns() opens the list through
 * the main screen, then rebuilds the started SolicitationListActivity under an ActivityController.
 * This lets the test pause, stop and resume it around the round trip to the patient picker.
 * Joining stores the picked patients as "caseJoin" rows, and the detail screen then lists them;
 * the ended campaign starts nothing.
 */
package com.draneria.cdmdx.doctor.home.meeting

import android.app.Activity
import android.view.View
import com.draneria.cdmdx.doctor.R as AR
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.view.activity.SolicitationDetailActivity
import com.draneria.cdmdx.doctor.home.view.activity.SolicitationListActivity
import com.draneria.cdmdx.doctor.mine.R as MR
import com.draneria.cdmdx.doctor.patient.R as PR
import com.draneria.cdmdx.doctor.patient.view.activity.GroupSelectActivity
import com.draneria.cdmdx.doctor.patient.view.activity.PatientDetailActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Case solicitation, from the Mine tab's 病例征集 (its route /home/solicitationListActivity). */
class SolicitationTest : AppTest() {
    /**
     * Shadow of the application, used to read and clear the activities it was asked to start.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun campaigns(): ActivityController<SolicitationListActivity> {
        val main = Steps.main()
        main.findViewById<View>(AR.id.btnMine).performClick()
        Host.settle()
        main.findViewById<View>(MR.id.llCollect).performClick()
        // The intent the Mine item started is rebuilt with Robolectric so the test owns the
        // activity's lifecycle. Clearing the queue afterwards keeps later nextStartedActivity
        // reads from returning this same intent.
        return Robolectric.buildActivity(SolicitationListActivity::class.java, app.nextStartedActivity).setup()
            .also { Host.settle(); app.clearNextStartedActivities() }
    }

    @Test
    fun joiningACampaignSubmitsMyPatientsAndTheDetailListsThem() {
        val screen = campaigns()
        val list = screen.get()
        val texts = Meet.texts(list)
        val now = LocalDate.now()
        // The range text is built from today: ten days back to twenty days ahead, joined by "至".
        assertTrue(texts, texts.contains("高血压典型病例征集") && texts.contains("立即参加") && texts.contains("${now.minusDays(10)}至${now.plusDays(20)}")
                && texts.contains("糖尿病病例征集") && texts.contains("已失效"))
        Meet.row(list, 0).findViewById<View>(R.id.itemBtn).performClick()
        // The join button starts the picker for a result. The request is kept so its intent can be
        // matched when the result is delivered.
        val pick = shadowOf(list).nextStartedActivityForResult
        // The list is paused and stopped while the picker is in front, and restarted only after
        // the result reaches it.
        screen.pause().stop()
        val select = Steps.open(GroupSelectActivity::class.java, pick.intent)
        assertTrue(Host.texts(select).contains("上传病例"))
        select.findViewById<View>(PR.id.flView).performClick()
        select.findViewById<View>(PR.id.tvConfirm).performClick()
        // The picker's result intent is delivered to the list by hand, tied to the original
        // request intent.
        shadowOf(list).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        Host.settle()
        screen.restart().start().resume()
        Host.settle()
        // Patients 1 and 2 must be stored, in that order.
        assertEquals(listOf("1", "2"), Host.backend.rows("caseJoin").map { it.get("patientId").asString })
        assertTrue(Meet.texts(list).contains("已参加"))
        val detail = Meet.tap(list, 0, R.id.itemBtn)
        assertTrue(detail is SolicitationDetailActivity)
        val patients = Meet.texts(detail)
        assertTrue(patients, patients.contains("王芳") && patients.contains("张伟"))
        Meet.row(detail, 0).performClick()
        // Tapping a patient row starts PatientDetailActivity; only the started class name is
        // checked.
        assertEquals(PatientDetailActivity::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun anEndedCampaignTakesNoCases() {
        val list = campaigns().get()
        Meet.row(list, 1).findViewById<View>(R.id.itemBtn).performClick()
        // Row 1's button must start no activity, which is how the test sees that this campaign
        // takes no cases.
        assertNull(shadowOf(list).peekNextStartedActivity())
    }
}
