/*
 * Drives the expert-consultation orders screen that Spec.orders opens from the Home menu, and
 * checks both the screens and the backend's expert and im rows. Spec.tab selects a tab by index,
 * and Spec.open taps a row and returns the screen it starts: ended orders open a detail screen,
 * ongoing ones open the chat. Logging in with the second phone number gives the requested expert's
 * view of the waiting order. The ending test runs the summary screen separately and hands its
 * result back to the chat by hand.
 */
package com.draneria.cdmdx.doctor.home.specialist

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistChatActivity
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistDetailActivity
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistSummaryActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.tencent.qcloud.tuikit.tuichat.R as TR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Expert consultations: the orders, an order, its chat and summary, from the Home menu 专家会诊. */
class SpecialistTest : AppTest() {
    /**
     * Counts the adapter's data list, which includes items not laid out on screen.
     */
    private fun count(list: RecyclerView) = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size

    @Test
    fun ordersByStateOpenTheDetailOrTheChat() {
        val orders = Spec.orders()
        // Tab 0 lists all 3 orders and tab 3 lists the single ended one.
        assertEquals(3, count(Spec.tab(orders, 0)))
        assertEquals(1, count(Spec.tab(orders, 3)))
        val ended = Spec.open(orders, 3)
        assertTrue(ended is SpecialistDetailActivity)
        val texts = Host.texts(ended)
        assertTrue(texts, texts.contains("2型糖尿病") && texts.contains("血糖控制欠佳") && texts.contains("加用二甲双胍"))
        assertTrue(Spec.open(orders, 2) is SpecialistChatActivity)
    }

    @Test
    fun theExpertAcceptsAWaitingRequest() {
        val detail = Spec.open(Spec.orders("13800000002"), 1)
        val texts = Host.texts(detail)
        assertTrue(texts, texts.contains("王芳") && texts.contains("李明") && texts.contains("头晕两天，血压偏高"))
        detail.findViewById<View>(R.id.tvConfirm).performClick()
        Host.settle()
        assertEquals("已接受会诊", Host.toast())
        // Order 3 is the waiting one: accepting sets its status to 1, and refusing, in the next
        // test, sets it to 3.
        assertEquals(1, Spec.status(3))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun onlyTheExpertAnswersAndMayRefuse() {
        val mine = Spec.open(Spec.orders(), 1)
        // Under the default account the same waiting order hides the llBtn bar, so only the
        // expert's account can answer.
        assertEquals(View.GONE, mine.findViewById<View>(R.id.llBtn).visibility)
        val detail = Spec.open(Spec.orders("13800000002"), 1)
        detail.findViewById<View>(R.id.tvCancel).performClick()
        Host.settle()
        assertEquals("已拒绝会诊", Host.toast())
        assertEquals(3, Spec.status(3))
    }

    /**
     * Row 0 of tab 2 must open the chat, or the test stops here.
     */
    private fun chat(): Activity = Spec.open(Spec.orders(), 2).also { assertTrue(it is SpecialistChatActivity) }

    @Test
    fun groupChatCarriesBothSides() {
        val chat = chat()
        assertTrue(Host.texts(chat).contains("血糖波动大"))
        chat.findViewById<EditText>(TR.id.tuichat_input).setText("请赵主任会诊")
        chat.findViewById<View>(TR.id.tuichat_send).performClick()
        Host.settle()
        // The sent message is stored in the im table under the conversation exp_2.
        assertEquals("exp_2", Host.backend.rows("im").last().get("conversation").asString)
        // Adds a message from the other side to that conversation. settle(40) gives the chat time
        // to pick it up before its texts are read.
        Host.backend.patientSends("exp_2", "建议加用胰岛素")
        Host.settle(40)
        val texts = Host.texts(chat)
        assertTrue(texts, texts.contains("请赵主任会诊") && texts.contains("建议加用胰岛素"))
    }

    @Test
    fun endingTakesASummary() {
        val chat = chat()
        // The end button is found by its string resource text.
        Steps.all(chat.window.decorView, TextView::class.java).first { it.text == Host.text(R.string.home_specialist_chat_end) }.performClick()
        Host.dialogView<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        // After the end is confirmed, the chat asks for a summary with a request for a result.
        // Robolectric only records that request, so the summary screen is opened from its intent.
        val asked = shadowOf(chat).nextStartedActivityForResult
        val summary = Steps.open(SpecialistSummaryActivity::class.java, asked.intent)
        summary.findViewById<View>(R.id.tvSave).performClick()
        // Saving is refused until the diagnosis is filled, and then again until the summary is
        // filled.
        assertEquals("请输入会诊诊断", Host.toast())
        summary.findViewById<EditText>(R.id.etDiagnosis).setText("2型糖尿病")
        summary.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("请输入会诊小结", Host.toast())
        summary.findViewById<EditText>(R.id.etSummary).setText("胰岛素抵抗")
        summary.findViewById<EditText>(R.id.etResolution).setText("加用胰岛素")
        summary.findViewById<View>(R.id.tvSave).performClick()
        // Delivers the summary's result code and intent to the chat. Only after this does order 2
        // get status 2 and its summary, and the last im row carry end_chat.
        shadowOf(chat).receiveResult(asked.intent, shadowOf(summary).resultCode, shadowOf(summary).resultIntent)
        Host.settle()
        val row = Steps.row("expert", 2)
        assertEquals(2, row.get("status").asInt)
        assertEquals("胰岛素抵抗", row.get("summary").asString)
        assertTrue(Host.backend.rows("im").last().toString().contains("end_chat"))
        assertTrue(chat.isFinishing)
    }
}
