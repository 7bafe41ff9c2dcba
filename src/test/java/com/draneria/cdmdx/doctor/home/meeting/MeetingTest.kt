/*
 * Drives the meeting sign-in screens end to end against the test backend. Each test opens the
 * meeting list through Steps.menu, then taps rows or their buttons to reach the detail,
 * calendar-sign and record screens. It checks both the text shown and the "meetingSign" rows the
 * backend holds. Sign-in state lives in those rows, so a test that edits or inserts rows before
 * opening a screen decides what that screen shows. The last test seeds a row before logging in, so
 * the list reads it on its first load.
 */
package com.draneria.cdmdx.doctor.home.meeting

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.view.activity.MeetingCalendarSignActivity
import com.draneria.cdmdx.doctor.home.view.activity.MeetingDetailActivity
import com.draneria.cdmdx.doctor.home.view.activity.MeetingDetailContentActivity
import com.draneria.cdmdx.doctor.home.view.activity.MeetingSignInActivity
import com.draneria.cdmdx.doctor.home.view.adapter.MeetingSignInListAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.MeetingSignInListFragment
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** Meetings: the list, a meeting, its sign-in and the sign-in record, from the Home menu 会议签到. */
class MeetingTest : AppTest() {
    /**
     * The cast throws ClassCastException if this menu entry opens anything other than
     * MeetingSignInActivity, which fails the test at once.
     */
    private fun meetings() = Steps.menu(8) as MeetingSignInActivity

    @Test
    fun listFindsMeetingsAndOpensTheirContent() {
        val list = meetings()
        val texts = Meet.texts(list)
        assertTrue(texts, texts.contains("基层高血压诊疗培训") && texts.contains("糖尿病年会") && texts.contains("进度：40"))
        // The search is sent the way the keyboard's search key sends it. Host.settle then lets the
        // filtered list load before it is read again.
        list.findViewById<EditText>(R.id.editSearch).apply { setText("糖尿病") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.settle()
        // After filtering by "糖尿病" the hypertension meeting must be gone, so row 0, tapped next,
        // is the diabetes meeting.
        assertFalse(Meet.texts(list).contains("基层高血压诊疗培训"))
        val detail = Meet.tap(list, 0)
        assertTrue(detail is MeetingDetailContentActivity)
        val shown = Host.texts(detail)
        assertTrue(shown, shown.contains("糖尿病年会") && shown.contains("会议地点：国际会议中心") && shown.contains("主办方：省内分泌学会")
                && shown.contains("糖尿病新进展"))
    }

    /**
     * Clicks tvSign and settles, so the toast and the backend row exist before the caller checks
     * them.
     */
    private fun signIn(sign: android.app.Activity) {
        sign.findViewById<View>(R.id.tvSign).performClick()
        Host.settle()
    }

    @Test
    fun signInIsStoredForMeAndMarkedOnTheCalendar() {
        val list = meetings()
        val sign = Meet.tap(list, 0, R.id.itemBtnSign)
        assertTrue(sign is MeetingCalendarSignActivity && Host.texts(sign).contains("今日未签到"))
        signIn(sign)
        assertEquals("签到成功", Host.toast())
        assertTrue(Host.texts(sign).contains("今日已签到"))
        // single() also fails the test unless exactly one row was written.
        val row = Host.backend.rows("meetingSign").single()
        // The fields are read as strings, so numeric ids compare as "1". signDate must be today in
        // ISO form, the yyyy-MM-dd text that LocalDate.now().toString() gives.
        assertEquals(listOf("1", "1", LocalDate.now().toString()), listOf("meetingId", "doctorId", "signDate").map { row.get(it).asString })
        val record = Meet.tap(list, 0, R.id.itemBtn)
        assertTrue(record is MeetingDetailActivity)
        val days = Meet.texts(record, R.id.customCalendar)
        // Today's calendar cell must read "| <day> | 已签". For example, on the fifth of the month
        // the text must contain "| 5 | 已签".
        assertTrue(days, days.contains("| ${LocalDate.now().dayOfMonth} | 已签"))
    }

    @Test
    fun signInOnceADayOnlyWhileTheMeetingRuns() {
        val list = meetings()
        // Row 1's sign button must be GONE, so that meeting offers no sign-in from the list.
        assertEquals(View.GONE, Meet.row(list, 1).findViewById<View>(R.id.itemBtnSign).visibility)
        val first = Meet.tap(list, 0, R.id.itemBtnSign)
        // Two sign screens are opened before either one signs, so the second still shows today as
        // unsigned when its button is pressed. The "今日已签到" toast and the single row show that the
        // stored state refuses the second sign-in.
        val stale = Meet.tap(list, 0, R.id.itemBtnSign)
        signIn(first)
        signIn(stale)
        assertEquals("今日已签到", Host.toast())
        assertEquals(1, Host.backend.rows("meetingSign").size)
        val again = Meet.tap(list, 0, R.id.itemBtnSign)
        // A fresh screen shows today as signed and disables tvSign.
        assertTrue(Host.texts(again).contains("今日已签到") && !again.findViewById<View>(R.id.tvSign).isEnabled)
        // Moving the stored signDate back one day makes today unsigned again without touching the
        // clock. A new screen then allows a second row.
        Host.backend.rows("meetingSign")[0].addProperty("signDate", LocalDate.now().minusDays(1).toString())
        val nextDay = Meet.tap(list, 0, R.id.itemBtnSign)
        assertTrue(Host.texts(nextDay).contains("今日未签到"))
        signIn(nextDay)
        assertEquals(2, Host.backend.rows("meetingSign").size)
    }

    @Test
    fun theNotSignedInTabKeepsItsFilterWhenTheScreenIsRecreated() {
        // The seeded row signs meeting 1 in for doctor 1 today, before login, so the not-signed
        // tab should hold only "糖尿病年会".
        Host.backend.insert("meetingSign", JsonParser.parseString("""{"meetingId": 1, "doctorId": 1, "signDate": "${LocalDate.now()}"}""").asJsonObject)
        Steps.logIn()
        // Tab 2 of vpContent is read after the activity is recreated, so its filter must hold
        // after recreation and not only on first creation.
        val notYet = Host.recreatedTab<MeetingSignInListFragment>(MeetingSignInActivity::class.java, R.id.vpContent, 2)
        assertEquals(listOf("糖尿病年会"), (notYet.recyclerView.adapter as MeetingSignInListAdapter).data.map { it.name })
    }
}
