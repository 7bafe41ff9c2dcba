/*
 * Exercises the follow-up library screens reached from the hub's plan (tab 0) and questionnaire
 * (tab 1) pages. library() opens the chosen library. footer() presses the confirm bar under one of
 * the library's tabs to start an add screen. newPlan() uses both to leave an add-plan screen with
 * a name, a type and one empty task group. The tests copy a system plan to the doctor's library,
 * refuse and then accept new plans, save a questionnaire with two question kinds, cap a question
 * title, and open an answered questionnaire from a chat card. Child screens started for a result
 * are run and answered through Follow.answer.
 */
package com.draneria.cdmdx.doctor.home.followup

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.rx.Rx
import com.draneria.cdmdx.doctor.home.view.activity.AddVisitDiagnoseActivity
import com.draneria.cdmdx.doctor.home.view.activity.AddVisitLibraryActivity
import com.draneria.cdmdx.doctor.home.view.activity.VisitDiagnoseDetailActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.tencent.qcloud.tuikit.tuichat.R as TR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The follow-up library: plan templates, questionnaires and a questionnaire's result. */
class FollowupLibraryTest : AppTest() {
    /** The library of plans (tab 0) or questionnaires (tab 1), opened by the overview's "more". */
    private fun library(tab: Int): FragmentActivity {
        val hub = Follow.hub()
        // The hub's pager is moved first so that flMore opens the library of that kind, plans or
        // questionnaires.
        Follow.page(hub, R.id.vpContent, tab)
        hub.findViewById<View>(R.id.flMore).performClick()
        return Steps.next(hub) as FragmentActivity
    }

    private fun footer(library: FragmentActivity, tab: Int): Activity {
        Follow.page(library, R.id.vp2, tab)
        // On tab 1 of either library, the footer's confirm starts the matching add screen.
        library.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        return Steps.next(library)
    }

    /** A new plan named, typed, with one task group (1日) and no task yet. */
    private fun newPlan(): Activity = footer(library(0), 1).apply {
        assertTrue(this is AddVisitLibraryActivity)
        findViewById<EditText>(R.id.etName).setText("高血脂随访")
        findViewById<View>(R.id.llVisitType).performClick()
        Follow.confirm()
        // A save before any task exists is refused, and only after this check is the first task
        // group added.
        findViewById<View>(R.id.tvSave).performClick()
        assertEquals("请添加随访任务", Host.toast())
        findViewById<View>(R.id.tvAddTask).performClick()
        // Confirming the picker's first choices adds one task group (1日), which holds no message
        // yet.
        Follow.confirm()
    }

    @Test
    fun systemPlanSavedToMyLibrary() {
        val library = library(0)
        assertTrue(Host.texts(library).contains("术后康复随访"))
        Steps.click(Follow.page(library, R.id.vp2, 1), 0)
        val plan = Steps.next(library)
        plan.findViewById<TextView>(R.id.tvSave).apply { assertEquals("保存到我的随访库", text.toString()) }.performClick()
        Host.settle()
        // doctorId 1 keeps only the logged-in doctor's plans: the copied system plan follows the
        // plan the doctor already had.
        val mine = Host.backend.rows("plan").filter { it.get("doctorId").asInt == 1 }
        assertEquals(listOf("术后康复随访", "高血压三个月随访"), mine.map { it.get("title").asString })
        // The copy keeps the system plan's task message, looked for anywhere in the row's JSON.
        assertTrue(mine[1].toString().contains("请按时复诊"))
    }

    @Test
    fun planWithAnEmptyTaskGroupRefused() {
        val plan = newPlan()
        plan.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("请添加向患者发送的消息", Host.toast())
        // Two plan rows remain, the same as the seed, so the refused save wrote nothing.
        assertEquals(2, Host.backend.rows("plan").size)
    }

    @Test
    fun newPlanSavedWithItsTask() {
        val plan = newPlan()
        Rx.row(plan.findViewById(R.id.rvTask), 0).findViewById<View>(R.id.itemTvAdd).performClick()
        // The task group's add cell opens a list dialog. Its first entry starts a message screen
        // for a result, which Follow.answer confirms and hands back to the plan.
        Rx.row(Host.dialogView(com.afollestad.materialdialogs.R.id.md_recyclerview_content), 0).performClick()
        Follow.answer(plan) { it.findViewById<View>(R.id.tvConfirm).performClick() }
        plan.findViewById<View>(R.id.tvSave).performClick()
        Host.settle()
        assertEquals("保存成功", Host.toast())
        val saved = Host.backend.rows("plan").last()
        assertEquals("高血脂随访", saved.get("title").asString)
        // The message chosen in that screen is stored inside the saved plan.
        assertTrue(saved.toString(), saved.toString().contains("请近日前往医院复诊"))
    }

    @Test
    fun newQuestionnaireSavedWithItsQuestion() {
        val form = footer(library(1), 1)
        assertTrue(form is AddVisitDiagnoseActivity)
        form.findViewById<EditText>(R.id.etName).setText("睡眠情况问卷")
        // tvAnswer adds a question whose title is typed in etSingle; tvSingle below adds a choice
        // question with its own options.
        form.findViewById<View>(R.id.tvAnswer).performClick()
        Follow.answer(form) {
            it.findViewById<EditText>(R.id.etSingle).setText("每晚睡几个小时？")
            it.findViewById<View>(R.id.tvConfirm).performClick()
        }
        form.findViewById<View>(R.id.tvSingle).performClick()
        Follow.answer(form) { choice ->
            choice.findViewById<EditText>(R.id.etInfo).setText("是否失眠？")
            // The choice list is laid out first so that its option rows exist as children; the
            // first two rows get the options 是 and 否.
            val options = Host.laid(choice.findViewById<RecyclerView>(R.id.rvChoice))
            listOf("是", "否").forEachIndexed { i, text -> options.getChildAt(i).findViewById<EditText>(R.id.etInfo).setText(text) }
            choice.findViewById<View>(R.id.tvConfirm).performClick()
        }
        form.findViewById<View>(R.id.tvSave).performClick()
        Host.settle()
        assertTrue(form.isFinishing)
        val saved = Host.backend.rows("questionnaire").last()
        assertEquals(1, saved.get("doctorId").asInt)
        assertEquals("睡眠情况问卷", saved.get("title").asString)
        assertTrue(saved.toString(), saved.toString().contains("每晚睡几个小时？"))
        assertTrue(saved.toString(), saved.toString().contains("是否失眠？"))
    }

    @Test
    fun overLongQuestionTitleCutTo600() {
        val form = footer(library(1), 1)
        form.findViewById<View>(R.id.tvAnswer).performClick()
        Follow.answer(form) {
            val title = it.findViewById<EditText>(R.id.etSingle)
            // 601 characters are typed and 600 kept, which shows the field caps its length at 600.
            title.setText("问".repeat(601))
            assertEquals(600, title.text.length)
            it.findViewById<View>(R.id.tvConfirm).performClick()
        }
    }

    @Test
    fun answeredQuestionnaireShownFromItsChatCard() {
        // The screen from menu cell 5 lists patients, and tapping its first row opens that
        // patient's chat.
        val patients = Steps.menu(5)
        Steps.click(Steps.all(patients.window.decorView, RecyclerView::class.java)[0], 0)
        val chat = Steps.next(patients)
        chat.findViewById<View>(TR.id.tuichat_inquiry).performClick()
        // The inquiry button starts the questionnaire library for a result, and Follow.pick ticks
        // the first of my questionnaires and confirms.
        Follow.answer(chat) { Follow.pick(it) }
        // The longer settle lets the send finish and the chat show its card before the backend row
        // is read.
        Host.settle(40)
        val record = Host.backend.rows("answerRecord").single()
        // The single answer record is filled in place: the first subject gets a JSON choice answer
        // and the second a text answer.
        record.getAsJsonArray("subjects").map { it.asJsonObject }.zip(listOf("[{\"A\":\"是\"}]", "偶尔头晕")).forEach { (s, a) -> s.addProperty("answer", a) }
        val card = Steps.all(chat.window.decorView, TextView::class.java).first { it.text == "用药情况问卷" }
        // The card's title view has no click listener of its own, so the walk climbs its parents
        // to the first one that has one.
        generateSequence(card as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The card starts the detail screen by action, not by component, so the class name is
        // compared with the intent's action and the intent is then opened here.
        assertEquals(VisitDiagnoseDetailActivity::class.java.name, started.action)
        val detail = Steps.open(VisitDiagnoseDetailActivity::class.java, started)
        val texts = Host.texts(detail)
        // The detail numbers each question and prefixes each answer, so the text answer shows as
        // 答：偶尔头晕.
        assertTrue(texts, texts.contains("用药情况问卷") && texts.contains("1、是否按时服药？") && texts.contains("答：偶尔头晕"))
    }
}
