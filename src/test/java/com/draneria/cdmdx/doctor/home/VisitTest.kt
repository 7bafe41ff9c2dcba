/*
 * Drives patient interaction from Home menu cell 5: the patient list, then the chat with its first
 * patient. One test exchanges messages both ways and ends the chat, and the other files a report
 * from the chat. Both start from the chat() helper, and results are checked on the screen, in
 * toasts and in the backend's chat row.
 */
package com.draneria.cdmdx.doctor.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.home.view.activity.ReportActivity
import com.draneria.cdmdx.doctor.home.view.activity.VisitChatActivity
import com.draneria.cdmdx.doctor.home.view.activity.VisitPatientListActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.tencent.qcloud.tuikit.tuichat.R as TR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Patient interaction: its patients, its chat and the report chat, from the Home menu 医患互动. */
class VisitTest : AppTest() {
    /**
     * Opens menu cell 5 and expects VisitPatientListActivity; its first row leads to
     * VisitChatActivity.
     */
    private fun chat(): android.app.Activity {
        val patients = Steps.menu(5)
        assertTrue(patients is VisitPatientListActivity)
        assertTrue(Host.texts(patients).contains("王芳"))
        Steps.click(Steps.all(patients.window.decorView, RecyclerView::class.java)[0], 0)
        return Steps.next(patients).also { assertTrue(it is VisitChatActivity) }
    }

    @Test
    fun interactionChatCarriesBothSidesAndEnds() {
        val chat = chat()
        chat.findViewById<EditText>(TR.id.tuichat_input).setText("最近血压怎么样")
        chat.findViewById<View>(TR.id.tuichat_send).performClick()
        Host.settle()
        // The group id is read from the backend's first chat row, so the patient's reply goes to
        // the same conversation the doctor wrote in.
        val group = Host.backend.rows("chat")[0].get("groupId").asString
        Host.backend.patientSends(group, "稳定了")
        Host.settle(40)
        val texts = Host.texts(chat)
        assertTrue(texts, texts.contains("最近血压怎么样") && texts.contains("稳定了"))
        // Ending the consultation and confirming sets the chat row's status to 1.
        chat.findViewById<View>(TR.id.tuichat_end_consult).performClick()
        Host.dialogView<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        Host.settle()
        assertEquals(1, Host.backend.rows("chat")[0].get("status").asInt)
    }

    @Test
    fun reportNeedsTextThenThanks() {
        val chat = chat()
        // The report entry is found by its string resource text, not by a view id.
        Steps.all(chat.window.decorView, TextView::class.java).first { it.text == Host.text(R.string.home_report) }.performClick()
        val report = Steps.next(chat)
        assertTrue(report is ReportActivity)
        report.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请输入举报内容", Host.toast())
        report.findViewById<EditText>(R.id.editContent).setText("发送不当内容")
        report.findViewById<View>(R.id.tvSubmit).performClick()
        // Advances the main looper by 2 seconds so that the delayed thanks toast and the finish
        // have run before they are checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("感谢您，已记录您的反馈", Host.toast())
        assertTrue(report.isFinishing)
    }
}
