/*
 * Checks the income screens against rows added to the backend's fund table: the overview's order
 * count and total, a month's order list and one order's detail. Each test logs in first and adds a
 * row through fund. It then opens a screen with MineTest.open and follows each click by opening
 * the next screen from the intent the click recorded.
 */
package com.draneria.cdmdx.doctor.mine

import android.widget.TextView
import com.draneria.cdmdx.doctor.mine.view.activity.IncomeActivity
import com.draneria.cdmdx.doctor.mine.view.activity.IncomeDetailActivity
import com.draneria.cdmdx.doctor.mine.view.activity.IncomeOrderActivity
import com.draneria.host.Host
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Income: overview, a month's orders, one order. */
class IncomeTest : MineTest() {
    @Before
    fun signIn() {
        assertTrue(login())
    }

    /**
     * payPrice and price are in hundredths, so 2500 shows as ¥25.00 on the order screen.
     * createTime is the given date at a fixed morning hour, which puts the row in that date's
     * month.
     */
    private fun fund(patient: String, date: LocalDate) = Host.backend.insert("fund", JsonObject().apply {
        addProperty("doctorId", 1); addProperty("consultType", 1); addProperty("createTime", "$date 09:00:00")
        addProperty("patientName", patient); addProperty("patientSex", 1); addProperty("patientBirthday", "1990-01-01")
        addProperty("payPrice", 2500); addProperty("price", 2500); addProperty("status", 1)
    })

    @Test
    fun overviewCountsTheOrdersAndOpensTheDetail() {
        // Only one row is added here, so the expected count of 3 and total of ¥113.50 also include
        // fund rows the backend already holds.
        fund("李雷", LocalDate.now())
        val income = open(IncomeActivity::class.java)
        assertEquals("3", income.findViewById<TextView>(R.id.tvOrderValue).text.toString())
        assertEquals("¥113.50", income.findViewById<TextView>(R.id.tvIncomeValue).text.toString())
        assertTrue(Host.texts(income).contains(LocalDate.now().year.toString() + "年"))
        income.click(R.id.tvRight)
        assertEquals(IncomeDetailActivity::class.java.name, shadowOf(income).nextStartedActivity.component?.className)
    }

    @Test
    fun monthListsItsOrdersAndAnOrderOpensItsDetail() {
        fund("李雷", LocalDate.now())
        val detail = open(IncomeDetailActivity::class.java)
        assertTrue(Host.texts(detail).contains("李雷"))
        click(detail.item(R.id.rootRecycler, 0))
        // The row tap only records an intent. Opening IncomeOrderActivity with that intent is what
        // carries the chosen order's extras into the order screen.
        val order = open(IncomeOrderActivity::class.java, shadowOf(detail).nextStartedActivity)
        assertTrue(Host.texts(order).contains("李雷"))
        assertTrue(Host.texts(order).contains("实付金额：¥25.00"))
    }

    @Test
    fun monthWithNoOrdersShowsNone() {
        // Clearing the table and dating the only row two months back leaves the current month with
        // nothing, so the name must not appear.
        Host.backend.rows("fund").clear()
        fund("李雷", LocalDate.now().minusMonths(2))
        val detail = open(IncomeDetailActivity::class.java)
        assertFalse(Host.texts(detail).contains("李雷"))
    }
}
