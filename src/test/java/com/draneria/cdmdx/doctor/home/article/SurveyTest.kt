/*
 * Answers the survey screen's questions and checks the answer rows the backend stores. Each
 * question is a row of an outer list that holds its own inner list of options, and option()
 * reaches one option's button through both lists. After a submit, a second open shows the stored
 * choices checked and no submit button. Two screens opened before either submits show the server
 * refusing the second submit. A survey with a question left unanswered is refused before anything
 * is sent.
 */
package com.draneria.cdmdx.doctor.home.article

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.rx.Rx
import com.draneria.cdmdx.doctor.home.view.activity.SurveyActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The survey: one answer per question stored, then shown read-only; unanswered questions refused. */
class SurveyTest : AppTest() {
    /**
     * Both lists have the id rvContent: the outer one is found in the activity and the inner one
     * inside the question row. The question index picks the row and the option index picks a
     * choice within it.
     */
    private fun option(survey: SurveyActivity, question: Int, option: Int): CompoundButton =
        Rx.row(Rx.row(survey.findViewById(R.id.rvContent), question).findViewById<RecyclerView>(R.id.rvContent), option).findViewById(R.id.rbClick)

    @Test
    fun answersAreStoredThenShownReadOnly() {
        val s = Art.open(SurveyActivity::class.java)
        assertTrue(Host.texts(s).contains("您最常用的功能？"))
        option(s, 0, 1).performClick()
        option(s, 1, 2).performClick()
        s.findViewById<View>(R.id.btnSubmit).performClick()
        Host.settle()
        // Option 1 of question 0 is stored as optionId "2" and option 2 of question 1 as "5", in
        // question order.
        assertEquals(listOf("2", "5"), Host.backend.rows("answer").map { it.get("optionId").asString })
        val again = Art.open(SurveyActivity::class.java)
        assertEquals(View.GONE, again.findViewById<View>(R.id.btnSubmit).visibility)
        assertTrue(option(again, 0, 1).isChecked && !option(again, 0, 0).isChecked && option(again, 1, 2).isChecked)
    }

    @Test
    fun aSecondSubmissionShowsTheServersRefusal() {
        val first = Art.open(SurveyActivity::class.java)
        // The second screen is opened before the first one submits, so it still offers the submit
        // button when its turn comes.
        val stale = Steps.open(SurveyActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SurveyActivity::class.java))
        for (s in listOf(first, stale)) {
            option(s, 0, 1).performClick()
            option(s, 1, 2).performClick()
            s.findViewById<View>(R.id.btnSubmit).performClick()
            Host.settle()
        }
        assertEquals("您已提交过问卷", Host.toast())
        // Only the first submission's two answers were stored; the refused one added nothing.
        assertEquals(2, Host.backend.rows("answer").size)
    }

    @Test
    fun anUnansweredQuestionIsRefused() {
        val s = Art.open(SurveyActivity::class.java)
        option(s, 0, 0).performClick()
        // No settle follows the tap: the refusal toast is already shown and no answer row reaches
        // the backend.
        s.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请回答全部问题", Host.toast())
        assertTrue(Host.backend.rows("answer").isEmpty())
    }
}
