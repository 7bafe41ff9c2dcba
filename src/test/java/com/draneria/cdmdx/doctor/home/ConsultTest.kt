/*
 * Exercises the consultation screens: the tabbed order list, the chat with its accept and end
 * actions, the waiting room, the decline-with-reason flow, the patient card with its records, and
 * a tab after recreation. Tests reach the screens through Steps, either from MainActivity's survey
 * list or by opening an activity with an orderId extra. Effects are checked on the backend order
 * rows (status 2 accepted, 3 ended, 4 declined) as well as on the screens. Results from activities
 * started for a result are passed back with receiveResult.
 */
package com.draneria.cdmdx.doctor.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientInfoActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientRecordActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.ReturnDiagnosisActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.WaitForActivity
import com.draneria.cdmdx.doctor.home.patient.view.activity.chat.ChatActivity
import com.draneria.cdmdx.doctor.home.view.activity.ConsultationActivity
import com.draneria.cdmdx.doctor.home.view.adapter.ConsultationAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.ConsultationListFragment
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.tencent.qcloud.tuikit.tuichat.R as TR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Consultations: the list, the chat, waiting orders, the decline reason, the patient card and the patient's records. */
class ConsultTest : AppTest() {
    /**
     * Counts the adapter's data rather than the laid-out children, so rows that have not been
     * bound yet are counted too.
     */
    private fun rows(list: RecyclerView) = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size

    /**
     * Switches the ViewPager2 to [tab] and settles, then finds that page's fragment under the tag
     * "f" + position. FragmentStateAdapter uses that tag with its default item ids. The method
     * returns the first RecyclerView in the page.
     */
    private fun listOf(activity: FragmentActivity, tab: Int): RecyclerView {
        activity.findViewById<ViewPager2>(R.id.vpContent).currentItem = tab
        Host.settle()
        val page = activity.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView()
        return Steps.all(page, RecyclerView::class.java)[0]
    }

    @Test
    fun listFiltersByTabAndOpensTheChat() {
        Steps.logIn()
        val list = Robolectric.buildActivity(ConsultationActivity::class.java).setup().get().also { Host.settle() }
        // Tab 0 lists all 3 seeded orders, while tabs 1 and 2 each hold one order of a single
        // status.
        assertEquals(3, rows(listOf(list, 0)))
        assertEquals(1, rows(listOf(list, 1)))
        assertEquals(1, rows(listOf(list, 2)))
        Steps.click(listOf(list, 1), 0)
        val chat = shadowOf(list).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        // toString lets the check pass whether the extra was put as a number or as a String.
        assertEquals("1", chat.extras!!.get("orderId").toString())
    }

    @Test
    fun acceptThenChatBothWays() {
        val main = Steps.main()
        Steps.click(main.findViewById(R.id.rvSurvey), 0)
        val chat = Steps.next(main)
        assertTrue(Host.texts(chat).contains("头晕两天，血压偏高"))
        // Accepting in the chat moves order 1 to status 2.
        chat.findViewById<View>(R.id.tvConfirm).performClick()
        Host.settle()
        assertEquals(2, Steps.row("order", 1).get("status").asInt)
        chat.findViewById<EditText>(TR.id.tuichat_input).setText("请按时服药")
        chat.findViewById<View>(TR.id.tuichat_send).performClick()
        Host.settle()
        // The backend delivers the patient's reply on conversation "c2c_pat_1"; settle(40) waits
        // for it to reach the chat list.
        Host.backend.patientSends("c2c_pat_1", "好的医生")
        Host.settle(40)
        val texts = Host.texts(chat)
        // texts is passed as the failure message, so a failure shows what the screen held.
        assertTrue(texts, texts.contains("请按时服药") && texts.contains("好的医生"))
    }

    @Test
    fun endingAConsultationClosesIt() {
        val main = Steps.main()
        // Survey row 1 is order 2, which is in progress. Ending it and confirming sets status 3,
        // returns RESULT_OK and finishes the chat.
        Steps.click(main.findViewById(R.id.rvSurvey), 1)
        val chat = Steps.next(main)
        chat.findViewById<View>(R.id.tvBarEnd).performClick()
        Host.dialogView<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        Host.settle()
        assertEquals(3, Steps.row("order", 2).get("status").asInt)
        assertEquals(Activity.RESULT_OK, shadowOf(chat).resultCode)
        assertTrue(chat.isFinishing)
    }

    /**
     * Opens WaitForActivity directly with orderId "1", the waiting order, passed as a String
     * extra.
     */
    private fun waiting(): WaitForActivity {
        Steps.logIn()
        return Steps.open(WaitForActivity::class.java, Intent().putExtra("orderId", "1"))
    }

    @Test
    fun waitingRoomShowsThePatientAndAccepts() {
        val wait = waiting()
        val texts = Host.texts(wait)
        assertTrue(texts, texts.contains("等待接诊中") && texts.contains("头晕两天，血压偏高"))
        wait.findViewById<View>(R.id.tvConfirm).performClick()
        Host.settle()
        assertEquals(2, Steps.row("order", 1).get("status").asInt)
    }

    @Test
    fun declineNeedsAReasonAndStoresIt() {
        val wait = waiting()
        wait.findViewById<View>(R.id.tvCancel).performClick()
        val asked = shadowOf(wait).nextStartedActivityForResult
        assertEquals(ReturnDiagnosisActivity::class.java.name, asked.intent.component?.className)
        val reasons = Steps.open(ReturnDiagnosisActivity::class.java, asked.intent)
        // Confirming with no reason chosen gives a toast and keeps the screen open.
        reasons.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("请选择退回原因", Host.toast())
        assertFalse(reasons.isFinishing)
        // Picks the first reason row; its text is the reason later stored on the order.
        Steps.click(Steps.all(reasons.window.decorView, RecyclerView::class.java)[0], 0)
        reasons.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(reasons.isFinishing)
        // Passes the reasons screen's own result code and intent back to the waiting room. The
        // decline is applied only there, which sets status 4, stores the reason and finishes the
        // waiting room.
        shadowOf(wait).receiveResult(asked.intent, shadowOf(reasons).resultCode, shadowOf(reasons).resultIntent)
        Host.settle()
        val order = Steps.row("order", 1)
        assertEquals(4, order.get("status").asInt)
        assertEquals("病情描述不清", order.get("reason").asString)
        assertTrue(wait.isFinishing)
    }

    @Test
    fun patientCardShowsTheHistoryAndLeadsToAllRecords() {
        val wait = waiting()
        wait.findViewById<View>(R.id.tvDetail).performClick()
        val card = Steps.next(wait)
        assertTrue(card is HomePatientInfoActivity)
        val texts = Host.texts(card)
        assertTrue(texts, texts.contains("过敏史：青霉素过敏") && texts.contains("既往史：高血压5年"))
        card.findViewById<View>(R.id.includeRecord).findViewById<View>(R.id.tvMore).performClick()
        val records = Steps.next(card)
        assertTrue(records is HomePatientRecordActivity)
        assertTrue(Host.texts(records).contains("头晕两天，血压偏高"))
        // Laying the list out first, the records screen holds 2 rows; the finished label is shown
        // and the in-progress label is not.
        assertEquals(2, rows(Host.laid(Steps.all(records.window.decorView, RecyclerView::class.java)[0])))
        assertTrue(Host.texts(records).contains("已完成") && !Host.texts(records).contains("咨询中"))
    }

    @Test
    fun theWaitingTabKeepsItsStatusWhenTheScreenIsRecreated() {
        Steps.logIn()
        // Takes tab 1's fragment after the activity is recreated; its list must still show only
        // the single waiting order.
        val waiting = Host.recreatedTab<ConsultationListFragment>(ConsultationActivity::class.java, R.id.vpContent, 1).recyclerView
        assertEquals(1, rows(waiting))
        assertEquals("头晕两天，血压偏高", (waiting.adapter as ConsultationAdapter).data[0].conditions)
    }
}
