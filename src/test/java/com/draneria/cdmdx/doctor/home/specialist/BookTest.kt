/*
 * Books an expert slot through the screens and reads the saved booking from the backend's expert
 * rows. Before each test, this week's Sunday is given a single evening schedule row for doctor 2
 * with one number, so that the Sunday-evening cell opens a time list with exactly one row. times()
 * opens that list. The full test walks from the main screen through a chat, the orders, the
 * departments, the doctors and a profile to the reservation screen, each screen obtained from the
 * one before it with Steps.next.
 */
package com.draneria.cdmdx.doctor.home.specialist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.rx.Rx
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistDoctorReservationActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.google.gson.JsonParser
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Booking an expert consultation: from a consultation's chat, department → expert → profile → week → time → request. */
class BookTest : AppTest() {
    /**
     * with(DayOfWeek.SUNDAY) stays inside the ISO week, which runs Monday to Sunday. On a
     * Wednesday it gives the date four days later, and on a Sunday it gives today. toString gives
     * the yyyy-MM-dd text that the schedule and booking rows are compared with.
     */
    private val sunday = LocalDate.now().with(DayOfWeek.SUNDAY).toString()

    /** 赵敏 opens this week's Sunday evening at 22:30, so the week shown always has a free slot. */
    @Before
    fun openSundayEvening() {
        // Clearing the day first leaves only the row inserted next, whatever the backend already
        // held for that date.
        Host.backend.rows("schedule").removeIf { it.get("timeYearMonthDay").asString == sunday }
        Host.backend.insert("schedule", JsonParser.parseString("""{"doctorId": 2, "timeYearMonthDay": "$sunday", "nightIsOpen": 1,
            "nightNumberInfo": "22:30", "nightTimeHourStart": "18:00", "nightTimeHourEnd": "23:00"}""").asJsonObject)
    }

    /**
     * Taps the Sunday-evening cell and settles so the time dialog is showing, then returns that
     * dialog's list.
     */
    private fun times(reservation: android.app.Activity): RecyclerView {
        reservation.findViewById<View>(R.id.tvSunEv).performClick()
        Host.settle()
        return Host.dialogView(R.id.rvList)
    }

    @Test
    fun bookAnExpertFromTheChat() {
        val main = Steps.main()
        Steps.click(main.findViewById(R.id.rvSurvey), 1)
        val chat = Steps.next(main)
        chat.findViewById<View>(R.id.tvSpecialist).performClick()
        val orders = Steps.next(chat)
        orders.findViewById<View>(R.id.tvRight).performClick()
        Host.settle()
        val departments = Steps.next(orders)
        Steps.click(departments.findViewById(R.id.rvRight), 0)
        val doctors = Steps.next(departments)
        assertTrue(Host.texts(doctors).contains("赵敏"))
        Steps.click(Steps.all(doctors.window.decorView, RecyclerView::class.java)[0], 0)
        val profile = Steps.next(doctors)
        assertTrue(Host.texts(profile).contains("心内科专家。"))
        profile.findViewById<View>(R.id.itemTvImageStart).performClick()
        val reservation = Steps.next(profile)
        // Ticks the only time and confirms. A second, library-styled dialog asks again, and the
        // booking is stored only after its positive button.
        Rx.row(times(reservation), 0).findViewById<View>(R.id.itemCb).performClick()
        Host.dialogView<View>(R.id.tvConfirm).performClick()
        Host.settle()
        Host.dialogView<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        Host.settle()
        val booked = Host.backend.rows("expert").last()
        // Every field is compared as text, so numeric columns such as status must match by their
        // string form.
        assertEquals(listOf("2", "2", sunday, "22:30", "3", "0"), listOf("conId", "toDoctorId", "day", "time", "mornOrAfter", "status").map { booked.get(it).asString })
        assertTrue(reservation.isFinishing)
    }

    @Test
    fun noTimeChosenIsRefused() {
        Steps.logIn()
        val reservation = Steps.open(SpecialistDoctorReservationActivity::class.java, android.content.Intent()
            .putExtras(SpecialistDoctorReservationActivity.param("2", "2")))
        // A single row confirms that the seeded number is the only evening slot.
        assertEquals(1, times(reservation).adapter!!.itemCount)
        Host.dialogView<View>(R.id.tvConfirm).performClick()
        assertEquals("请选择问诊时间段", Host.toast())
        // The table still holds 3 rows, so the refusal sent nothing.
        assertEquals(3, Host.backend.rows("expert").size)
    }
}
