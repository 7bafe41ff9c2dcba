/*
 * Checks the follow-up hub and the order screens against the seeded orders, plans and
 * questionnaires. titles() moves a screen's vp2 pager to a tab and reads the titles from that
 * tab's adapter data. The tests check the hub's latest orders and its library pages. They list
 * orders by state and then cancel one. They also build a new follow-up from a library plan, a
 * start time and chosen patients, answering each child screen or picker through Follow.
 */
package com.draneria.cdmdx.doctor.home.followup

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.cdmdx.doctor.home.view.activity.AddVisitActivity
import com.draneria.cdmdx.doctor.home.view.activity.AddVisitLibraryActivity
import com.draneria.cdmdx.doctor.home.view.activity.VisitOrderActivity
import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Follow-up plans: the overview, orders by state, a plan sent to chosen patients, cancelled. */
class FollowupOrderTest : AppTest() {
    /**
     * Reads the adapter data, so the rows need not be laid out, and an empty tab gives an empty
     * list.
     */
    private fun titles(activity: FragmentActivity, tab: Int) =
        Follow.items<DocOrderListVo>(Follow.page(activity, R.id.vp2, tab)).map { it.title }

    @Test
    fun hubShowsLatestOrdersAndMyPlans() {
        val hub = Follow.hub()
        // Both seeded orders show on the hub, in this order, above its plan and questionnaire
        // pages.
        assertEquals(listOf("高血压复诊随访", "糖尿病用药随访"), Follow.items<DocOrderListVo>(hub.findViewById(R.id.rv)).map { it.title })
        val plans = Follow.page(hub, R.id.vpContent, 0)
        assertEquals(listOf("术后康复随访"), Follow.items<IdAndTitleEntity>(plans).map { it.title })
        assertEquals(listOf("用药情况问卷"), Follow.items<IdAndTitleEntity>(Follow.page(hub, R.id.vpContent, 1)).map { it.title })
        Steps.click(Follow.page(hub, R.id.vpContent, 0), 0)
        val plan = Steps.next(hub)
        assertTrue(plan is AddVisitLibraryActivity)
        assertTrue(Host.texts(plan), Host.texts(plan).contains("请两周后复诊"))
    }

    @Test
    fun ordersListedByStateAndCancelledOneEnds() {
        val hub = Follow.hub()
        hub.findViewById<View>(R.id.tvMore).performClick()
        val orders = Steps.next(hub) as VisitOrderActivity
        assertEquals(listOf("糖尿病用药随访"), titles(orders, 0))
        assertEquals(listOf("高血压复诊随访"), titles(orders, 1))
        // Each of the first two tabs holds one seeded order and tab 2 holds none, until the
        // running order on tab 1 is cancelled.
        assertEquals(listOf<String>(), titles(orders, 2))
        Steps.click(Follow.page(orders, R.id.vp2, 1), 0)
        val order = Steps.next(orders)
        assertEquals("进行中", order.findViewById<TextView>(R.id.tvStatus).text.toString())
        // On a running order the delete button reads 取消随访, and cancelling finishes the order
        // screen.
        order.findViewById<TextView>(R.id.tvDelete).apply { assertEquals("取消随访", text.toString()) }.performClick()
        Host.settle()
        assertTrue(order.isFinishing)
        // A fresh order screen is opened from the hub: after the cancel, the order has moved from
        // tab 1 to tab 2.
        val again = Steps.next(hub.apply { findViewById<View>(R.id.tvMore).performClick() }) as VisitOrderActivity
        assertEquals(listOf<String>(), titles(again, 1))
        assertEquals(listOf("高血压复诊随访"), titles(again, 2))
    }

    @Test
    fun planFromMyLibrarySentToChosenPatients() {
        val hub = Follow.hub()
        hub.findViewById<View>(R.id.tvAdd).performClick()
        val add = Steps.next(hub) as AddVisitActivity
        add.findViewById<View>(R.id.ivNameNext).performClick()
        Follow.answer(add) { Follow.pick(it) }
        assertEquals("术后康复随访", add.findViewById<TextView>(R.id.etName).text.toString())
        add.findViewById<View>(R.id.llStartTime).performClick()
        Follow.confirm()
        // The add-patient button is checked to be visible, after the plan and start time were set,
        // before it is tapped.
        add.findViewById<View>(R.id.ivAddPatient).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        Follow.answer(add) {
            // Tapping flView and then confirming returns the patients that the sent rows name, two
            // of them.
            it.findViewById<View>(com.draneria.cdmdx.doctor.patient.R.id.flView).performClick()
            Host.settle()
            it.findViewById<View>(com.draneria.cdmdx.doctor.patient.R.id.tvConfirm).performClick()
        }
        add.findViewById<View>(R.id.tvSave).performClick()
        Host.settle()
        assertEquals("操作成功", Host.toast())
        // One visit row is written for each chosen patient. Each has orderStatus 0 and carries the
        // plan's task message.
        val sent = Host.backend.rows("visit").filter { it.get("title").asString == "术后康复随访" }
        assertEquals(setOf("王芳", "张伟"), sent.map { it.get("name").asString }.toSet())
        assertTrue(sent.all { it.get("orderStatus").asInt == 0 && it.toString().contains("请两周后复诊") })
    }
}
