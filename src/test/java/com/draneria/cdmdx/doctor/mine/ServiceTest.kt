/*
 * Tests the consultation price, photo display, bank card and schedule screens against the
 * backend's price, doctor, card and schedule rows. Each test logs in as doctor 1. Screens that
 * start an editor are finished by opening the editor from the recorded intent. Its result is
 * handed back as RESULT_OK, followed by Host.settle. Amounts are checked both as stored hundredths
 * and as the two-decimal text shown.
 */
package com.draneria.cdmdx.doctor.mine

import android.app.Activity
import android.widget.RadioGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.draneria.cdmdx.doctor.mine.view.activity.BankCardActivity
import com.draneria.cdmdx.doctor.mine.view.activity.BrightActivity
import com.draneria.cdmdx.doctor.mine.view.activity.DiagnosisPriceActivity
import com.draneria.cdmdx.doctor.mine.view.activity.DiagnosisServiceActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SchedulingActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SchedulingHistoryActivity
import com.draneria.cdmdx.doctor.mine.view.widget.SchedulingCalendarView
import com.blankj.utilcode.util.TimeUtils
import com.draneria.host.Host
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Consultation prices, photos shown, the bank card, the schedule and its history: what the doctor offers and is paid to. */
class ServiceTest : MineTest() {
    @Before
    fun signIn() {
        assertTrue(login())
    }

    /**
     * Reads doctor 1's row at call time; first throws if it is missing.
     */
    private fun me() = Host.backend.rows("doctor").first { it["id"].asInt == 1 }

    /** Sets the picture-consultation price through the price screen and hands its result back. */
    private fun setPicPrice(price: String): DiagnosisServiceActivity {
        val service = open(DiagnosisServiceActivity::class.java)
        service.click(R.id.llPic)
        val request = shadowOf(service).nextStartedActivity
        val edit = open(DiagnosisPriceActivity::class.java, request).apply {
            type(R.id.editContent, price)
            // Turning switchType on opens the service, shown as 已开通 next to the price.
            findViewById<CompoundButton>(R.id.switchType).isChecked = true
            click(R.id.btnConfirm)
        }
        // RESULT_OK is sent back whatever code the editor set, so the service screen reloads from
        // the editor's intent.
        shadowOf(service).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        Host.settle()
        return service
    }

    @Test
    fun priceIsSavedAndShown() {
        // 25.5 is stored as 2550 hundredths and shown back as ¥25.50. single fails unless exactly
        // one price row exists.
        val service = setPicPrice("25.5")
        assertEquals("2550", Host.backend.rows("price").single()["picPrice"].asString)
        assertEquals("¥25.50 已开通", service.findViewById<TextView>(R.id.tvPicPrice).text.toString())
    }

    @Test
    fun aHundredYuanIsStoredAsSent() {
        // 100 is stored as 10000 and shown as ¥100.00, so whole amounts get two decimals too.
        val service = setPicPrice("100")
        assertEquals("10000", Host.backend.rows("price").single()["picPrice"].asString)
        assertEquals("¥100.00 已开通", service.findViewById<TextView>(R.id.tvPicPrice).text.toString())
    }

    @Test
    fun photoDisplayChoiceIsStored() {
        open(BrightActivity::class.java).apply {
            // The screen starts with rbNot checked.
            assertEquals(R.id.rbNot, findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
            // Checking rbAll saves photoStatus 2 with no confirm step, and a reopened screen must
            // load rbAll.
            click(R.id.rbAll)
        }
        assertEquals(2, me()["photoStatus"].asInt)
        assertEquals(R.id.rbAll, open(BrightActivity::class.java).findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
    }

    /**
     * Fills every field with fixed values except the ID number, then always confirms with
     * tvBarRight.
     */
    private fun BankCardActivity.fill(idCard: String) {
        type(R.id.editBankCard, "6222020200112233445")
        type(R.id.editBankName, "工商银行")
        type(R.id.editNewBankName, "北京分行")
        type(R.id.editMasterBankName, "张医生")
        type(R.id.editPersonCard, idCard)
        click(tvBarRight)
    }

    @Test
    fun bankCardIsSavedAndLoadedBack() {
        open(BankCardActivity::class.java).fill("11010519491231002X")
        assertEquals("6222020200112233445", Host.backend.rows("card").single()["cardId"].asString)
        assertEquals("工商银行", open(BankCardActivity::class.java).findViewById<TextView>(R.id.editBankName).text.toString())
    }

    @Test
    fun bankCardWithAWrongIdNumberIsRefusedOnTheScreen() {
        // The wrong ID number is caught on the screen with a toast, so no card row is written.
        open(BankCardActivity::class.java).fill("110105194912310021")
        assertEquals("请输入正确的身份证号", Host.toast())
        assertTrue(Host.backend.rows("card").isEmpty())
    }

    @Test
    fun scheduleOfAChosenDayIsSaved() {
        val today = LocalDate.now().toString()
        val scheduling = open(SchedulingActivity::class.java)
        val calendar = scheduling.findViewById<SchedulingCalendarView>(R.id.calendarView).adapter
        // Only cells with dayType 0 are searched, matched by formatting each date as yyyy-MM-dd.
        // The same index is reused on the reopened calendar, so both calendars must lay out the
        // same cells.
        val cell = calendar.data.indexOfFirst { it.dayType == 0 && TimeUtils.date2String(it.date, "yyyy-MM-dd") == today }
        click(calendar.recyclerView.findViewHolderForAdapterPosition(cell)!!.itemView)
        scheduling.click(R.id.tvNext)
        // In the dialog, the morning switch is turned on, time row 0 is picked and the choice is
        // confirmed.
        ShadowDialog.getLatestDialog().apply {
            findViewById<CompoundButton>(R.id.switchAm).isChecked = true
            click(Host.laid(findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvAm)).findViewHolderForAdapterPosition(0)!!.itemView)
            click(findViewById(R.id.tvConfirm))
        }
        // doctorId is compared as a string, and single fails unless exactly one such row exists.
        val saved = Host.backend.rows("schedule").single { it["doctorId"].asString == "1" }
        assertEquals(today, saved["timeYearMonthDay"].asString)
        assertEquals(1, saved["amIsOpen"].asInt)
        val again = open(SchedulingActivity::class.java).findViewById<SchedulingCalendarView>(R.id.calendarView).adapter
        val title = Host.laid(again.recyclerView).findViewHolderForAdapterPosition(cell)!!.itemView.findViewById<TextView>(R.id.itemTvTitle)
        // The cell title is passed as the failure message, and after saving it must start with 号源.
        assertTrue(title.text.toString(), title.text.startsWith("号源"))
    }

    @Test
    fun weekShowsMyScheduledDays() {
        val today = LocalDate.now().toString()
        Host.backend.insert("schedule", JsonObject().apply {
            addProperty("doctorId", 1); addProperty("timeYearMonthDay", today); addProperty("amIsOpen", 1)
            addProperty("amTimeHourStart", "08:00"); addProperty("amTimeHourEnd", "12:00"); addProperty("amNumber", 3)
        })
        val week = open(SchedulingHistoryActivity::class.java)
        // The expected line is built from the inserted fields: the date, a newline, then the
        // morning hours and the count of 3.
        assertTrue(Host.texts(week).contains("$today\n上午 08:00-12:00  号源3"))
        week.click(R.id.tvNext)
        // After tvNext the view must show 下周 and no longer contain today's date.
        assertTrue(Host.texts(week).contains("下周") && !Host.texts(week).contains(today))
    }
}
