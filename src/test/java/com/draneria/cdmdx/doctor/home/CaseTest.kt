/*
 * Follows the medical record of an order that is in progress. The test opens the record from the
 * chat, is refused when it signs too early, fills in the fields and a diagnosis, signs through a
 * web page, sends the record back to the chat and then reopens it. Robolectric only records the
 * activities that get started, so the test feeds each activity's result back by hand with
 * receiveResult.
 */
package com.draneria.cdmdx.doctor.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.draneria.base.activity.WebActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientCaseActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The medical record written from the chat of an order in progress, signed, then sent back to the chat. */
class CaseTest : AppTest() {
    @Test
    fun recordIsCheckedSignedAndSent() {
        val main = Steps.main()
        // Row 1 of the Home survey list is the order in progress, whose chat offers the record
        // entry tvCase.
        Steps.click(main.findViewById(R.id.rvSurvey), 1)
        val chat = Steps.next(main)
        chat.findViewById<View>(R.id.tvCase).performClick()
        val asked = shadowOf(chat).nextStartedActivityForResult
        val case = Steps.open(HomePatientCaseActivity::class.java, asked.intent)
        assertTrue(Host.texts(case).contains("张伟"))
        case.findViewById<View>(R.id.btnSign).performClick()
        // Signing with the fields still empty is refused, and the toast names the
        // physical-examination field first.
        assertEquals("请输入体格检查", Host.toast())

        case.findViewById<EditText>(R.id.etTgjcValue).setText("血压130/85")
        case.findViewById<EditText>(R.id.etFzjcValue).setText("空腹血糖8.1")
        case.findViewById<EditText>(R.id.etczyjValue).setText("调整用药")
        case.findViewById<View>(R.id.editDiagnosis).performClick()
        val pick = shadowOf(case).nextStartedActivityForResult
        // Stands in for the diagnosis picker's answer: a JSON map from "1" to a list of diagnoses,
        // whose name is the one the send step returns later.
        shadowOf(case).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("select", """{"1":[{"id":"1","name":"2型糖尿病","code":"E11"}]}"""))
        case.findViewById<View>(R.id.btnSign).performClick()
        Host.settle()
        val sign = shadowOf(case).nextStartedActivityForResult
        assertEquals(WebActivity::class.java.name, sign.intent.component?.className)
        // The record row already exists on the backend once signing starts, with bodyCheck set to
        // the value that was typed.
        val record = Host.backend.rows("record")[0]
        assertEquals("血压130/85", record.get("bodyCheck").asString)
        // Fetches the signing URL to confirm the backend serves that page.
        URL(sign.intent.getStringExtra("url")).readBytes()
        // A RESULT_OK from the signing WebActivity is what makes btnSend visible.
        shadowOf(case).receiveResult(sign.intent, Activity.RESULT_OK, Intent())
        Host.settle()
        assertEquals(View.VISIBLE, case.findViewById<View>(R.id.btnSend).visibility)
        case.findViewById<View>(R.id.btnSend).performClick()
        assertEquals("2型糖尿病", shadowOf(case).resultIntent.getStringExtra("editDiagnosis"))
        // zsValue is never typed in this test, so its value comes from the record as loaded from
        // the server.
        assertEquals("血糖控制不佳", shadowOf(case).resultIntent.getStringExtra("zsValue"))
        assertTrue(case.isFinishing)
        // Reopening with the same intent shows the saved values, not empty fields.
        val again = Steps.open(HomePatientCaseActivity::class.java, asked.intent)
        assertEquals("血压130/85", again.findViewById<EditText>(R.id.etTgjcValue).text.toString())
    }
}
